/*
 * Declares the columns of a Dorviren CSV record as typed fields. Each constant pairs a column name
 * with a parser that turns cell text into the column's value type. The constructor hands the name
 * to a NamedFieldResolver and the parser to Field, so code that reads or writes a row works
 * through these constants rather than raw strings. The constants are created once, in declaration
 * order, when the class is first loaded, and the private constructor keeps the set closed to this
 * list.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import dk.talnotia.eclub.localization.EmailPropertyParser;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberPropertyParser;
import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.NumberPropertyParser;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CSVDorvirenFormatColumn<I> extends Field<I> {
    /**
     * Text columns use StringPropertyParser. The numeric argument runs without gaps from 1 here to
     * 56 at SUBSCRIPTION_PRICE_UNIT. In every declaration the quoted name matches the constant's
     * identifier, but only the quoted string reaches the resolver, so renaming a constant alone
     * leaves the column it maps to unchanged.
     */
    public static final CSVDorvirenFormatColumn<String> DATA_SUPPLIER = new CSVDorvirenFormatColumn<>("DATA_SUPPLIER", 1, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> ACCOUNT_ID = new CSVDorvirenFormatColumn<>("ACCOUNT_ID", 2, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SOURCE_SYSTEM = new CSVDorvirenFormatColumn<>("SOURCE_SYSTEM", 3, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> PERSON_ID = new CSVDorvirenFormatColumn<>("PERSON_ID", 4, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> PERSON_TYPE = new CSVDorvirenFormatColumn<>("PERSON_TYPE", 5, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> RECORD_TYPE = new CSVDorvirenFormatColumn<>("RECORD_TYPE", 6, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SALUTATION = new CSVDorvirenFormatColumn<>("SALUTATION", 7, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> FIRST_NAME = new CSVDorvirenFormatColumn<>("FIRST_NAME", 8, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> MIDDLE_NAME = new CSVDorvirenFormatColumn<>("MIDDLE_NAME", 9, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> LAST_NAME = new CSVDorvirenFormatColumn<>("LAST_NAME", 10, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> FULL_NAME = new CSVDorvirenFormatColumn<>("FULL_NAME", 11, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> CO_NAME = new CSVDorvirenFormatColumn<>("CO_NAME", 12, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> ADDRESS_1 = new CSVDorvirenFormatColumn<>("ADDRESS_1", 13, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> ADDRESS_2 = new CSVDorvirenFormatColumn<>("ADDRESS_2", 14, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> ADDRESS_3 = new CSVDorvirenFormatColumn<>("ADDRESS_3", 15, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> COUNTY = new CSVDorvirenFormatColumn<>("COUNTY", 16, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> POSTCODE = new CSVDorvirenFormatColumn<>("POSTCODE", 17, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> CITY = new CSVDorvirenFormatColumn<>("CITY", 18, new StringPropertyParser());
    /**
     * Date cells are parsed with the pattern yyyy-MM-dd, that is a four-digit year, two-digit
     * month and two-digit day joined by hyphens, into SimpleDate. DOB, REQ_DATE, DUE_DATE,
     * SETTLED_DATE and BANK_DATE each build their own SimpleDateFormat instance rather than
     * sharing one.
     */
    public static final CSVDorvirenFormatColumn<SimpleDate> DOB = new CSVDorvirenFormatColumn<>("DOB", 19, new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));
    public static final CSVDorvirenFormatColumn<String> CENTER_NAME = new CSVDorvirenFormatColumn<>("CENTER_NAME", 20, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> COUNTRY = new CSVDorvirenFormatColumn<>("COUNTRY", 21, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SSN_CID = new CSVDorvirenFormatColumn<>("SSN_CID", 22, new StringPropertyParser());
    /**
     * The three phone columns each get a PhoneNumberPropertyParser constructed with null, and
     * their values come back as PhoneNumber objects rather than text.
     */
    public static final CSVDorvirenFormatColumn<PhoneNumber> PHONE_MOBILE = new CSVDorvirenFormatColumn<>("PHONE_MOBILE", 23, new PhoneNumberPropertyParser(null));
    public static final CSVDorvirenFormatColumn<PhoneNumber> PHONE_HOME = new CSVDorvirenFormatColumn<>("PHONE_HOME", 24, new PhoneNumberPropertyParser(null));
    public static final CSVDorvirenFormatColumn<PhoneNumber> PHONE_WORK = new CSVDorvirenFormatColumn<>("PHONE_WORK", 25, new PhoneNumberPropertyParser(null));
    /**
     * E_MAIL is the only String-valued column parsed by EmailPropertyParser instead of
     * StringPropertyParser.
     */
    public static final CSVDorvirenFormatColumn<String> E_MAIL = new CSVDorvirenFormatColumn<>("E_MAIL", 26, new EmailPropertyParser());
    public static final CSVDorvirenFormatColumn<String> INVOICE_REF = new CSVDorvirenFormatColumn<>("INVOICE_REF", 27, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> TEXT = new CSVDorvirenFormatColumn<>("TEXT", 28, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> PAYMENT_REF = new CSVDorvirenFormatColumn<>("PAYMENT_REF", 29, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<SimpleDate> REQ_DATE = new CSVDorvirenFormatColumn<>("REQ_DATE", 30, new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));
    public static final CSVDorvirenFormatColumn<SimpleDate> DUE_DATE = new CSVDorvirenFormatColumn<>("DUE_DATE", 31, new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));
    public static final CSVDorvirenFormatColumn<String> CURRENCY = new CSVDorvirenFormatColumn<>("CURRENCY", 32, new StringPropertyParser());
    /**
     * Amount columns parse to BigDecimal with a NumberPropertyParser given the JVM default locale
     * and the pattern 0.00, which always shows exactly two fraction digits: 12.5 becomes 12.50 and
     * 7 becomes 7.00 where the decimal separator is a point. Locale.getDefault() is read once, at
     * class load, so a later change to the default locale does not reach these columns.
     * ADMIN_FEES, OPEN_AMOUNT, SETTLED_AMOUNT and TOTAL_DEBT repeat this setup.
     */
    public static final CSVDorvirenFormatColumn<BigDecimal> ORIGINAL_AMOUNT = new CSVDorvirenFormatColumn<>("ORIGINAL_AMOUNT", 33, new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));
    public static final CSVDorvirenFormatColumn<BigDecimal> ADMIN_FEES = new CSVDorvirenFormatColumn<>("ADMIN_FEES", 34, new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));
    public static final CSVDorvirenFormatColumn<BigDecimal> OPEN_AMOUNT = new CSVDorvirenFormatColumn<>("OPEN_AMOUNT", 35, new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));

    /**
     * Numbering carries on at 36 after OPEN_AMOUNT at 35. SETTLED_DATE and BANK_DATE reuse the
     * yyyy-MM-dd pattern of the other date columns.
     */
    public static final CSVDorvirenFormatColumn<BigDecimal> SETTLED_AMOUNT = new CSVDorvirenFormatColumn<>("SETTLED_AMOUNT", 36, new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));
    public static final CSVDorvirenFormatColumn<SimpleDate> SETTLED_DATE = new CSVDorvirenFormatColumn<>("SETTLED_DATE", 37, new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));
    public static final CSVDorvirenFormatColumn<SimpleDate> BANK_DATE = new CSVDorvirenFormatColumn<>("BANK_DATE", 38, new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));
    public static final CSVDorvirenFormatColumn<String> TRANS_TEXT = new CSVDorvirenFormatColumn<>("TRANS_TEXT", 39, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<BigDecimal> TOTAL_DEBT = new CSVDorvirenFormatColumn<>("TOTAL_DEBT", 40, new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));
    public static final CSVDorvirenFormatColumn<String> SETTLED_TYPE = new CSVDorvirenFormatColumn<>("SETTLED_TYPE", 41, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_TYPE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_TYPE", 42, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_ID = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_ID", 43, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_MEMBER_ID = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_MEMBER_ID", 44, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_MEMBER_SALUTATION = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_MEMBER_SALUTATION", 45, new StringPropertyParser());
    /**
     * SUBSCRIPTION_MEMBER_AGE is declared as text, so an age arrives as a string, not a number.
     */
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_MEMBER_AGE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_MEMBER_AGE", 46, new StringPropertyParser());

    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_MEMBER_NAME = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_MEMBER_NAME", 47, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_LEGACY_ID = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_LEGACY_ID", 48, new StringPropertyParser());
    /**
     * These subscription date-like columns, through SUBSCRIPTION_BILLED_UNTIL, are String columns
     * with StringPropertyParser, unlike DOB and the other date columns. No yyyy-MM-dd pattern is
     * applied to them here, so callers receive the cell text.
     */
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_BINDING_END_DATE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_BINDING_END_DATE", 49, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_SALES_DATE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_SALES_DATE", 50, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_START_DATE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_START_DATE", 51, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_END_DATE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_END_DATE", 52, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_BILLED_UNTIL = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_BILLED_UNTIL", 53, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_PRICE_UNIT_TYPE = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_PRICE_UNIT_TYPE", 54, new StringPropertyParser());
    /**
     * SUBSCRIPTION_PRICE_UNIT_COUNT is also text, so any count in it stays a string.
     */
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_PRICE_UNIT_COUNT = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_PRICE_UNIT_COUNT", 55, new StringPropertyParser());
    public static final CSVDorvirenFormatColumn<String> SUBSCRIPTION_PRICE_UNIT = new CSVDorvirenFormatColumn<>("SUBSCRIPTION_PRICE_UNIT", 56, new StringPropertyParser());


    /**
     * Being private, the constructor allows no instances beyond the 56 constants above. Each
     * column name is wrapped in a NamedFieldResolver, and the parser goes straight to Field.
     */
    private CSVDorvirenFormatColumn(String columnName, int index, PropertyParser<I> parser) {
        super(new NamedFieldResolver(columnName), parser);
    }

}
