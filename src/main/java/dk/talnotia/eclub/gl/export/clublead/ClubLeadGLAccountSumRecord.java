/*
 * Turns one summed general-ledger account line into a row of ten columns and writes it through a
 * RowStreamWriter. Static Field constants pair a column index with a parser for that column's
 * type. The constructor captures the values, and write builds a Row with getRow and hands it to
 * the writer. Each write call builds a fresh Row from the current field values, so a record can be
 * written more than once.
 */
package dk.talnotia.eclub.gl.export.clublead;

import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.IOException;
import java.math.BigDecimal;

public class ClubLeadGLAccountSumRecord {

    /**
     * Builds the resolver for the given column index, starting at 0, and passes the semicolon and
     * double-quote characters and a null. Every Field below uses it.
     */
    public static IndexedFieldResolver getResolver(final int index) {
        return new IndexedFieldResolver(index, Character.valueOf(';'), null, Character.valueOf('"'));
    }

    /**
     * Columns run in declaration order, from book date at index 0 through club external id at
     * index 9. The amount columns use AmountPropertyParser, which is resolved from this package.
     */
    private final static Field<SimpleDate> BOOK_DATE = new Field<SimpleDate>(getResolver(0), new
            DatePropertyParser());
    private final static Field<String> FILE_ID = new Field<String>(getResolver(1), new StringPropertyParser());
    private final static Field<String> TRANSACTION_TYPE = new Field<String>(getResolver(2), new
            StringPropertyParser());
    private final static Field<String> ACCOUNT_NO = new Field<String>(getResolver(3), new StringPropertyParser());
    private final static Field<String> TEXT = new Field<String>(getResolver(4), new StringPropertyParser());
    private final static Field<BigDecimal> DEBIT_AMOUNT = new Field<BigDecimal>(getResolver(5), new AmountPropertyParser());
    private final static Field<BigDecimal> CREDIT_AMOUNT = new Field<BigDecimal>(getResolver(6), new
            AmountPropertyParser());
    private final static Field<BigDecimal> TOTAL_AMOUNT = new Field<BigDecimal>(getResolver(7), new AmountPropertyParser());
    private final static Field<String> VAT_CODE = new Field<String>(getResolver(8), new StringPropertyParser());
    private final static Field<String> CLUB_EXTERNAL_ID = new Field<String>(getResolver(9), new StringPropertyParser
            ());
    private final String account;
    private final BigDecimal debit;
    private final BigDecimal credit;
    private final String fileId;
    private final SimpleDate bookDate;
    private final String vatCode;
    private final String clubId;
    private String text;
    private BigDecimal total; // todo set and get

    /**
     * Stores the values as given, with no checks. Text and total are the only non-final fields,
     * but nothing in the class changes them after construction.
     */
    public ClubLeadGLAccountSumRecord(String clubId, SimpleDate bookDate, String account, String text, BigDecimal
            debit, BigDecimal credit, BigDecimal total, String vatCode, String fileId) {

        this.clubId = clubId;
        this.bookDate = bookDate;
        this.account = account;
        this.text = text;
        this.debit = debit;
        this.credit = credit;
        this.total = total;
        this.vatCode = vatCode;
        this.fileId = fileId;
    }

    public void write(final RowStreamWriter writer) throws IOException {
        writer.write(getRow());
    }

    private Row getRow() {
        Row row = new Row();

        row.set(CLUB_EXTERNAL_ID, clubId);
        row.set(BOOK_DATE, bookDate);
        // The transaction type is the constant "F" for every record, and no constructor argument
        // feeds it.
        row.set(TRANSACTION_TYPE, "F");
        row.set(ACCOUNT_NO, account);
        row.set(TEXT, text);
        row.set(DEBIT_AMOUNT, debit);
        // The credit is written with its sign flipped, so a credit sum of 40.00 appears as -40.00,
        // while debit and total keep the sign they were given. A null credit throws
        // NullPointerException here.
        row.set(CREDIT_AMOUNT, credit.negate()); // todo send negative ??
        row.set(TOTAL_AMOUNT, total);
        row.set(VAT_CODE, vatCode);
        row.set(FILE_ID, fileId);

        return row;
    }
}
