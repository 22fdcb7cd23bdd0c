/*
 * Builds one detail CSV row for a single payment request from values the file handler gathers,
 * with fixed filler values in the plus, blank and status columns.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.util.Locale;

public class MandiriOutCSVRow extends MandiriOutRecord  {
    private static final Field<BigDecimal> AMOUNT = new Field<>(new CSVIndexedFieldResolver(4,
            MandiriConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(Locale.ENGLISH, false));


    /**
     * The handler supplies this sequence number and keeps counting across payment sections, so the
     * first row of a second section may be 3 rather than 1.
     */
    private final int recordNo;
    private final String accountNo;
    private final String creditorId;
    private final String accountHolder;
    private final String fullRef;
    private final String memberId;
    private final String center;
    private final BigDecimal amount;

    MandiriOutCSVRow(final int recordNo, final String accountNo, final String creditorId, final String accountHolder, final String fullRef, final String memberId, final String center, final BigDecimal amount) {
        this.recordNo = recordNo;
        this.accountNo = accountNo;
        this.creditorId = creditorId;
        this.accountHolder = accountHolder;
        this.fullRef = fullRef;
        this.memberId = memberId;
        this.center = center;
        this.amount = amount;
    }

    @Override
    protected void setValues(final Row row) {
        // The number is written as its decimal text, so 7 becomes "7", because column 0 is a
        // string field shared with the header label.
        row.set(RECORD_NO, String.valueOf(recordNo));
        row.set(ACCOUNT_NO, accountNo);
        row.set(CONST_PLUS, "+");
        row.set(CREDITOR_ID, creditorId);
        row.set(AMOUNT, amount);
        // Detail rows put a single space here and an empty status, where the header has labels and
        // the footer has nulls.
        row.set(BLANK_C, " ");
        row.set(ACCOUNT_HOLDER_NAME, accountHolder);
        row.set(REFERENCE, fullRef);
        row.set(MEMBER_ID, memberId);
        row.set(CLUB, center);
        row.set(STATUS, "");
    }
}
