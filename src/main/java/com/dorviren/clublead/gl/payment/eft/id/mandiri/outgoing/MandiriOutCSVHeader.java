/*
 * Builds the first CSV row of each payment section by writing a fixed text label into each of the
 * eleven columns that detail and footer rows fill later.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

class MandiriOutCSVHeader extends MandiriOutRecord {

    /**
     * A plain string parser is used for column 4 so that the label text can stand where detail
     * rows put a BigDecimal amount.
     */
    private static final Field<String> AMOUNT = new Field<>(new CSVIndexedFieldResolver(4,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    @Override
    protected void setValues(final Row row) {

        row.set(RECORD_NO, "No");
        row.set(ACCOUNT_NO, "AccountNo");
        row.set(CONST_PLUS, "+");
        row.set(CREDITOR_ID, "CreditorId");
        row.set(AMOUNT, "ISI NOMINAL");
        row.set(BLANK_C, "C");
        row.set(ACCOUNT_HOLDER_NAME, "AccountHolder");
        row.set(REFERENCE, "PaymentReference");
        row.set(MEMBER_ID, "MemberId");
        row.set(CLUB, "ClubId");
        row.set(STATUS, "Keterangan");
    }
}
