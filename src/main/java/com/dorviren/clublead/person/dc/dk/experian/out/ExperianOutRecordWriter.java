/*
 * Turns an ExperianOutRecord into a Row of eleven string columns by copying each getter's result
 * into a fixed position. The class holds no state, so creating a new instance for every record, as
 * ExperianOutgoingFileWriter does, behaves the same as sharing one.
 */
package com.dorviren.clublead.person.dc.dk.experian.out;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

public class ExperianOutRecordWriter {

    /**
     * The IndexedFieldResolver index, 0 to 10, fixes each column's position in the line. The four
     * credentials come first, then person id, sign-up type, name, address, zip code, birth date
     * and CPR number.
     */
    private static final Field<String> AKS_NOEGLE = new Field(new IndexedFieldResolver(0), new StringPropertyParser());
    private static final Field<String> AKS_KODE = new Field(new IndexedFieldResolver(1), new StringPropertyParser());
    private static final Field<String> USERNAME = new Field(new IndexedFieldResolver(2), new StringPropertyParser());
    private static final Field<String> PW = new Field(new IndexedFieldResolver(3), new StringPropertyParser());
    private static final Field<String> PERSON_ID = new Field(new IndexedFieldResolver(4), new StringPropertyParser());
    private static final Field<String> TILMELDINGSTYPE = new Field(new IndexedFieldResolver(5), new StringPropertyParser());
    private static final Field<String> PERSON_NAME = new Field(new IndexedFieldResolver(6), new StringPropertyParser());
    private static final Field<String> PERSON_ADDRESS = new Field(new IndexedFieldResolver(7), new StringPropertyParser());
    private static final Field<String> PERSON_ZIPCODE = new Field(new IndexedFieldResolver(8), new StringPropertyParser());
    private static final Field<String> PERSON_BIRTHDATE = new Field(new IndexedFieldResolver(9), new StringPropertyParser());
    private static final Field<String> PERSON_SSN = new Field(new IndexedFieldResolver(10), new StringPropertyParser());

    public ExperianOutRecordWriter() {
    }

    public Row writeRecord(ExperianOutRecord record) {
        // Each value goes to the position named by its field's resolver, so reordering columns
        // means changing the indexes above rather than the order of these calls.
        Row row = new Row();
        row.set(AKS_NOEGLE, record.getAksNoegle());
        row.set(AKS_KODE, record.getAksKode());
        row.set(USERNAME, record.getCustomerUserName());
        row.set(PW, record.getCustomerPassword());
        row.set(PERSON_ID, record.getPersonReferenceNumber());
        row.set(TILMELDINGSTYPE, record.getTilmeldingsType());
        row.set(PERSON_NAME, record.getPersonName());
        row.set(PERSON_ADDRESS, record.getPersonAddress());
        row.set(PERSON_ZIPCODE, record.getPersonZipCode());
        row.set(PERSON_BIRTHDATE, record.getPersonBirthDate());
        row.set(PERSON_SSN, record.getPersonCprNummer());
        return row;
    }

}
