/*
 * Reads the section line number and total amount from a rejection file's end line, using the same
 * 1-based zones as PaymentRejection but without checking the record type.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import java.math.BigDecimal;

public class PaymentRejectionEnd {
    String line;

    public PaymentRejectionEnd(String line) {
        this.line = line;
    }

    public int getSectionLineNumber() {
        return Integer.valueOf(readZone(3, 6));
    }

    public BigDecimal getTotalAmount() {
        return PaymentRejection.parseAmount(line, 229, 12);
    }

    protected String readZone(int position, int length) {
        return line.substring(position - 1, position + length - 1);
    }
}
