/*
 * Holds the fixed-width layout of the account-statement record, one Field per column, each with a
 * start offset, a length and a parser. The columns run one after another from offset 3, just after
 * the three-character record type, to offset 128. The balance and turnover columns hold unsigned
 * digits, each followed by a one-character sign column. Dates use ddMMyy. Of these fields,
 * CZCommonIncomingFileHandler reads only POSTING_DATE.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in;

import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.text.SimpleDateFormat;

public final class CZFieldsForAccountStatement {

    /**
     * The 16 characters after the record type, starting where the common handler's type field
     * ends.
     */
    final static Field<String> CLIENT_ACCOUNT_NUMBER = new Field<String>(new FixedLengthFieldResolver(3 , 16),
            new StringPropertyParser());

    final static Field<String> ABBREVIATED_CLIENT_NAME = new Field<String>(new FixedLengthFieldResolver(19 , 20),
            new StringPropertyParser());

    /**
     * ddMMyy has a two-digit year, so SimpleDateFormat resolves the century itself.
     */
    final static Field<SimpleDate> OLD_BALANCE_DATE = new Field<SimpleDate>(new FixedLengthFieldResolver(39 , 6),
            new DatePropertyParser(new SimpleDateFormat("ddMMyy")));

    /**
     * Fourteen digits without a sign. The sign is read separately from OLD_BALANCE_SIGN just after
     * it.
     */
    final static Field<Long> OLD_BALANCE = new Field<Long>(new FixedLengthFieldResolver(45 , 14),
            new LongPropertyParser());

    final static Field<String> OLD_BALANCE_SIGN = new Field<String>(new FixedLengthFieldResolver(59 , 1),
            new StringPropertyParser());

    final static Field<Long> NEW_BALANCE = new Field<Long>(new FixedLengthFieldResolver(60 , 14),
            new LongPropertyParser());

    final static Field<String> NEW_BALANCE_SIGN = new Field<String>(new FixedLengthFieldResolver(74 , 1),
            new StringPropertyParser());

    /**
     * The debit and credit turnover totals follow the same digits-then-sign pattern as the
     * balances.
     */
    final static Field<Long> TRANSACTIONS_DEBIT = new Field<Long>(new FixedLengthFieldResolver(75 , 14),
            new LongPropertyParser());

    final static Field<String> TRANSACTIONS_DEBIT_SIGN = new Field<String>(new FixedLengthFieldResolver(89, 1),
            new StringPropertyParser());

    final static Field<Long> TRANSACTIONS_CREDIT = new Field<Long>(new FixedLengthFieldResolver(90 , 14),
            new LongPropertyParser());

    final static Field<String> TRANSACTIONS_CREDIT_SIGN = new Field<String>(new FixedLengthFieldResolver(104, 1),
            new StringPropertyParser());

    /**
     * Three digits, parsed as an Integer, at 105 to 107.
     */
    final static Field<Integer> STATEMENT_SEQUENCE_NUMBER = new Field<Integer>(new FixedLengthFieldResolver(105, 3),
            new IntegerPropertyParser());

    /**
     * The common handler reads this for the file reference and generated date; the last statement
     * row read sets it.
     */
    final static Field<SimpleDate> POSTING_DATE = new Field<SimpleDate>(new FixedLengthFieldResolver(108, 6),
            new DatePropertyParser(new SimpleDateFormat("ddMMyy")));

    //Unused
    final static Field<String> FILLER = new Field<String>(new FixedLengthFieldResolver(114, 14),
            new StringPropertyParser());
}
