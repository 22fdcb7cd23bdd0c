/*
 * Shared column layout of the incoming CSV file. Each constant binds one zero-based column index,
 * using the configured CSV attributes, to a parser. The header, detail and footer records are all
 * read through these definitions.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.util.Locale;

public abstract class MandiriInRecord {
    /**
     * Read as a plain string so the file handler can tell the kinds of row apart before any number
     * is parsed. "No" marks the header and null marks the footer.
     */
    protected static final Field<String> RECORD_NO
            = new Field<String>(new CSVIndexedFieldResolver(0, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> ACCOUNT_NO
            = new Field<String>(new CSVIndexedFieldResolver(1, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> CONST_PLUS
            = new Field<String>(new CSVIndexedFieldResolver(2, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> CREDITOR_ID
            = new Field<String>(new CSVIndexedFieldResolver(3, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    /**
     * Parsed with the English locale. The detail row's amount and the footer's total both use this
     * field.
     */
    protected static final Field<BigDecimal> AMOUNT
            = new Field<BigDecimal>(new CSVIndexedFieldResolver(4, MandiriConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(Locale.ENGLISH, false));

    protected static final Field<String> BLANK_C
            = new Field<String>(new CSVIndexedFieldResolver(5, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> ACCOUNT_HOLDER_NAME
            = new Field<String>(new CSVIndexedFieldResolver(6, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    /**
     * Column 7 becomes the person's external id in MandiriInCSVRow.
     */
    protected static final Field<String> MEMBER_ID
            = new Field<String>(new CSVIndexedFieldResolver(7, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> REFERENCE
            = new Field<String>(new CSVIndexedFieldResolver(8, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    /**
     * Column 9 becomes the center id of the detail row.
     */
    protected static final Field<String> CLUB
            = new Field<String>(new CSVIndexedFieldResolver(9, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    /**
     * Column 10 holds the status: "OK" on success, otherwise the rejection reason code that the
     * checkers and the mapper receive.
     */
    protected static final Field<String> STATUS
            = new Field<String>(new CSVIndexedFieldResolver(10, MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());
}
