/*
 * Builds the closing CSV row of a payment section. Every column except the amount is set to null,
 * and the amount column carries the total that the file handler passes in when the section ends.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.util.Locale;

public class MandiriOutCSVFooter extends MandiriOutRecord {
    /**
     * Column 4 is declared here rather than in the base class because footer and detail rows write
     * a BigDecimal there through an amount parser, while the header writes text there.
     */
    private static final Field<BigDecimal> AMOUNT = new Field<>(new CSVIndexedFieldResolver(4,
            MandiriConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(Locale.ENGLISH, false));

    private final BigDecimal totalAmount;

    public MandiriOutCSVFooter(final BigDecimal totalDebitAmount) {
        totalAmount = totalDebitAmount;
    }


    @Override
    protected void setValues(final Row row) {
        row.set(RECORD_NO, null);
        row.set(ACCOUNT_NO, null);
        row.set(CONST_PLUS, null);
        row.set(CREDITOR_ID, null);
        row.set(AMOUNT, totalAmount);
        row.set(BLANK_C, null);
        row.set(ACCOUNT_HOLDER_NAME, null);
        row.set(REFERENCE, null);
        row.set(MEMBER_ID, null);
        row.set(CLUB, null);
        row.set(STATUS, null);
    }
}
