/*
 * Defines the column layout shared by the Inform readers and writers. Each Field pairs a
 * zero-based column index, through IndexedFieldResolver, with a parser that converts between the
 * column text and a typed value. The columns run from index 0 to 15, so a full row has 16 values.
 * The fields are static, and subclasses reach them through protected access. Changing an index
 * moves that value to another column for both reading and writing. Both phone columns are parsed
 * with the Norwegian country code "NO".
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

/**
 * Base reader / writer for Inform.
 *
 */
public class InformBaseRW {

    /**
     * Column 0 is the first value in a row and is parsed as an integer.
     */
    protected static final Field<Integer>              CENTERNR       = new Field<Integer>(new IndexedFieldResolver(0),
                                                                              new IntegerPropertyParser());
    /**
     * Column 1 is parsed as an integer.
     */
    protected static final Field<Integer>              MEDLEMSID      = new Field<Integer>(new IndexedFieldResolver(1),
                                                                              new IntegerPropertyParser());
    /**
     * Columns 2 through 8 hold plain text, with no conversion beyond the string parser.
     */
    protected static final Field<String>               FORNAVN        = new Field<String>(new IndexedFieldResolver(2),
                                                                              new StringPropertyParser());
    protected static final Field<String>               MELLEMNAVN     = new Field<String>(new IndexedFieldResolver(3),
                                                                              new StringPropertyParser());
    protected static final Field<String>               EFTERNAVN      = new Field<String>(new IndexedFieldResolver(4),
                                                                              new StringPropertyParser());
    protected static final Field<String>               ADDRESS1       = new Field<String>(new IndexedFieldResolver(5),
                                                                              new StringPropertyParser());
    protected static final Field<String>               ADDRESS2       = new Field<String>(new IndexedFieldResolver(6),
                                                                              new StringPropertyParser());
    protected static final Field<String>               POSTNR         = new Field<String>(new IndexedFieldResolver(7),
                                                                              new StringPropertyParser());
    protected static final Field<String>               POSTSTED       = new Field<String>(new IndexedFieldResolver(8),
                                                                              new StringPropertyParser());
    /**
     * Column 9 is parsed as a phone number in the "NO" country context.
     */
    protected static final Field<PhoneNumber>          TELEFON_1      = new Field<PhoneNumber>(
                                                                              new IndexedFieldResolver(9),
                                                                              new PhoneNumberPropertyParser("NO"));
    /**
     * Column 10 uses the same "NO" phone parsing as column 9.
     */
    protected static final Field<PhoneNumber>          MOBILTELEFON   = new Field<PhoneNumber>(
                                                                              new IndexedFieldResolver(10),
                                                                              new PhoneNumberPropertyParser("NO"));
    protected static final Field<String>               EMAIL_ADRESSE  = new Field<String>(new IndexedFieldResolver(11),
                                                                              new StringPropertyParser());
    /**
     * Column 12 is read and written through SimpleDatePropertyParser.
     */
    protected static final Field<SimpleDate>           FODT           = new Field<SimpleDate>(
                                                                              new IndexedFieldResolver(12),
                                                                              new SimpleDatePropertyParser());
    /**
     * Column 13 is formatted with Sex.getDefaultId and parsed with Sex.getById through
     * SexPropertyParser.
     */
    protected static final Field<Sex>                  KØN            = new Field<Sex>(new IndexedFieldResolver(13),
                                                                              new SexPropertyParser());
    /**
     * Column 14 recognises only the text "Remove", which maps to SATSStatus.REMOVE; any other text
     * parses to null.
     */
    protected static final Field<SATSStatus>           SATS_STATUS    = new Field<SATSStatus>(
                                                                              new IndexedFieldResolver(14),
                                                                              new SATSStatusPropertyParser());
    /**
     * Column 15 is the last column and is kept as a string.
     */
    protected static final Field<String>               BIZKIT_ID      = new Field<String>(new IndexedFieldResolver(15),
                                                                              new StringPropertyParser());
}
