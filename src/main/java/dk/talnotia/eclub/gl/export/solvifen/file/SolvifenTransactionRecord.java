/*
 * Holds one posting's values, fixed at construction. toLine renders them as the T row, and
 * SolvifenTransactionSet.write calls it for each record in turn.
 */
package dk.talnotia.eclub.gl.export.solvifen.file;

import java.math.BigDecimal;

/**
 * One posting of a verification; written as a "T" line (see {@link SolvifenOutputFile}). A credit
 * posting carries a negative amount.
 */
public class SolvifenTransactionRecord {

    private final int account;
    private final BigDecimal amount;
    private final BigDecimal quantity;
    /**
     * The boxed fields may be null and are then written as empty fields. account and costCenter
     * are primitives and are always written, 0 included.
     */
    private final Integer dimension1;
    private final Integer dimension2;
    private final Integer project;
    private final String text;
    private final Integer vatCode;
    private final int costCenter;

    public SolvifenTransactionRecord(int account, BigDecimal amount, BigDecimal quantity, Integer dimension1, Integer dimension2,
            Integer project, String text, Integer vatCode, int costCenter) {
        this.account = account;
        this.amount = amount;
        this.quantity = quantity;
        this.dimension1 = dimension1;
        this.dimension2 = dimension2;
        this.project = project;
        this.text = text;
        this.vatCode = vatCode;
        this.costCenter = costCenter;
    }

    String toLine() {
        // For example, account 3010, amount -250.00, cost center 0 and every other value null give
        // "T;3010;-250.00;;;;;;;0". toPlainString keeps an amount such as 1E+3 as 1000.
        return SolvifenOutputFile.join("T", account, amount == null ? null : amount.toPlainString(),
                quantity == null ? null : quantity.toPlainString(), dimension1, dimension2, project, text, vatCode, costCenter);
    }
}
