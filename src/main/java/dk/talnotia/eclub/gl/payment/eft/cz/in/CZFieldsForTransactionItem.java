/*
 * Holds the fixed-width layout of a transaction-item record as Fields with a start offset, a
 * length and a parser, filling offsets 3 to 128 after the record type. CZCommonIncomingFileHandler
 * filters rows on POSTING_CODE, CHANGE_OF_ITEM and TYPE_OF_DATA. For rows it accepts, it reads the
 * client account, amount, V_SYMBOL, due date and additional detail. Enum-typed columns go through
 * their own parsers, dates use ddMMyy, and numbers are read as Long.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in;

import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZChangeOfItemPropertyParser;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZChangeOfItemType;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZPostingCodePropertyParser;
import dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype.CZPostingCodeType;
import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.text.SimpleDateFormat;

public final class CZFieldsForTransactionItem {

    /**
     * Same position as in the statement record. The handler rebuilds the creditor's prefix and
     * account number from these 16 characters.
     */
    final static Field<String> CLIENT_ACCOUNT_NUMBER = new Field<String>(new FixedLengthFieldResolver(3, 16) ,
            new StringPropertyParser());

    /**
     * CZCommonIncomingFileHandler does not read this column.
     */
    final static Field<String> COUNTER_ACCOUNT_NUMBER = new Field<String>(new FixedLengthFieldResolver(19, 16) ,
            new StringPropertyParser());

    final static Field<String> DOCUMENT_NUMBER = new Field<String>(new FixedLengthFieldResolver(35, 13) ,
            new StringPropertyParser());

    // amount has no decimals and is divided by 100 when read
    final static Field<Long> AMOUNT = new Field<Long>(new FixedLengthFieldResolver(48, 12),
            new LongPropertyParser());

    /**
     * One character. Rows whose parsed code is not CREDIT are skipped with a message.
     */
    final static Field<CZPostingCodeType> POSTING_CODE = new Field<CZPostingCodeType>(new FixedLengthFieldResolver(60, 1),
            new CZPostingCodePropertyParser());

    /**
     * Ten digits read as a Long, so leading zeros vanish. It is the agreement reference for both
     * the payment and the signup.
     */
    final static Field<Long> V_SYMBOL = new Field<Long>(new FixedLengthFieldResolver(61, 10),
            new LongPropertyParser());

    // k-symbol is not used
    final static Field<String> K_SYMBOL = new Field<String>(new FixedLengthFieldResolver(71, 10),
            new StringPropertyParser());

    /**
     * The S and value columns are not read by CZCommonIncomingFileHandler.
     */
    final static Field<String> S_SYMBOL = new Field<String>(new FixedLengthFieldResolver(81, 10),
            new StringPropertyParser());

    final static Field<String> VALUE = new Field<String>(new FixedLengthFieldResolver(91, 6),
            new StringPropertyParser());

    /**
     * This text appears in skip messages and, in parentheses, in the payment's detail text.
     */
    final static Field<String> ADDITIONAL_DETAIL = new Field<String>(new FixedLengthFieldResolver(97, 20),
            new StringPropertyParser());

    /**
     * Rows whose parsed value is not NOT_CHANGED_OR_PARTIALLY_PAID are skipped.
     */
    final static Field<CZChangeOfItemType> CHANGE_OF_ITEM = new Field<CZChangeOfItemType>(new FixedLengthFieldResolver(117, 1),
            new CZChangeOfItemPropertyParser());

    /**
     * Compared with "1002" by exact string equality, and any other value skips the row.
     */
    final static Field<String> TYPE_OF_DATA = new Field<String>(new FixedLengthFieldResolver(118, 4) ,
            new StringPropertyParser());

    /**
     * The last six characters of the line, used as the payment date of accepted rows.
     */
    final static Field<SimpleDate> DUE_DATE = new Field<SimpleDate>(new FixedLengthFieldResolver(122, 6),
            new DatePropertyParser(new SimpleDateFormat("ddMMyy")));

}
