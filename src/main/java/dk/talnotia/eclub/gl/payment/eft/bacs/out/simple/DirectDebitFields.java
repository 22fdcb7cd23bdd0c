/*
 * Defines the fixed-width layout of a direct debit row as shared Field constants, each pairing a
 * FixedLengthFieldResolver, given a start offset and a length, with a parser for its value type.
 * The fields run back to back with no gaps: each start equals the previous start plus its length,
 * for example 6 + 8 = 14 for the account type. The last field, PROCESSING_DATE at offset 100 with
 * length 6, ends the row at position 106.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.out.simple;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

/**
 * Direct debit request fields.
 */
public interface DirectDebitFields {
    Field<String> DESTINATION_SORT_CODE = new Field<String>(new FixedLengthFieldResolver(0, 6), new StringPropertyParser());
    Field<String> DESTINATION_ACCOUNT_NO = new Field<String>(new FixedLengthFieldResolver(6, 8), new StringPropertyParser());
    Field<String> DESTINATION_ACCOUNT_TYPE = new Field<String>(new FixedLengthFieldResolver(14, 1), new StringPropertyParser());
    Field<String> TRANSACTION_CODE = new Field<String>(new FixedLengthFieldResolver(15, 2), new StringPropertyParser());
    Field<String> ORIGINATING_SORT_CODE = new Field<String>(new FixedLengthFieldResolver(17, 6), new StringPropertyParser());
    Field<String> ORIGINATING_ACCOUNT_NO = new Field<String>(new FixedLengthFieldResolver(23, 8), new StringPropertyParser());
    Field<String> FREE_FORMAT = new Field<String>(new FixedLengthFieldResolver(31, 4), new StringPropertyParser());
    /**
     * AMOUNT is the only field parsed as an Integer, and it spans 11 characters.
     */
    Field<Integer> AMOUNT = new Field<Integer>(new FixedLengthFieldResolver(35, 11), new IntegerPropertyParser());
    Field<String> SERVICE_USER_NAME = new Field<String>(new FixedLengthFieldResolver(46, 18), new StringPropertyParser());
    Field<String> CLUBLEAD_REFERENCE = new Field<String>(new FixedLengthFieldResolver(64, 18), new StringPropertyParser());
    Field<String> DESTINATION_ACCOUNT_NAME = new Field<String>(new FixedLengthFieldResolver(82, 18), new StringPropertyParser());
    Field<String> PROCESSING_DATE = new Field<String>(new FixedLengthFieldResolver(100, 6), new StringPropertyParser());
}
