/*
 * Defines the shared column layout of the outgoing CSV and the pattern every row type follows:
 * buildRow makes a new Row and lets the subclass fill it through setValues. Header, detail and
 * footer rows all reuse the string columns declared here, and each column is built on the shared
 * MandiriConfiguration.CSV_ATTRIBUTES. Each subclass adds its own column 4 with the parser it
 * needs.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

abstract class MandiriOutRecord {
    /**
     * Column indices run from 0 to 10, with index 4 left to subclasses. MEMBER_ID is index 7 and
     * REFERENCE is index 8, which is the reverse of the order in which subclasses call set for
     * them.
     */
    protected static final Field<String> RECORD_NO = new Field<>(new CSVIndexedFieldResolver(0,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> ACCOUNT_NO = new Field<>(new CSVIndexedFieldResolver(1,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> CONST_PLUS = new Field<>(new CSVIndexedFieldResolver(2,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> CREDITOR_ID = new Field<>(new CSVIndexedFieldResolver(3,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> BLANK_C = new Field<>(new CSVIndexedFieldResolver(5,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> ACCOUNT_HOLDER_NAME = new Field<>(new CSVIndexedFieldResolver(6,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> MEMBER_ID = new Field<>(new CSVIndexedFieldResolver(7,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> REFERENCE = new Field<>(new CSVIndexedFieldResolver(8,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> CLUB = new Field<>(new CSVIndexedFieldResolver(9,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    protected static final Field<String> STATUS = new Field<>(new CSVIndexedFieldResolver(10,
            MandiriConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

    /**
     * A new Row is made on each call, so one record object can be built more than once without its
     * results sharing state.
     */
    public Row buildRow() {
        final Row row = new Row();
        setValues(row);
        return row;
    }

    protected abstract void setValues(final Row row);
}
