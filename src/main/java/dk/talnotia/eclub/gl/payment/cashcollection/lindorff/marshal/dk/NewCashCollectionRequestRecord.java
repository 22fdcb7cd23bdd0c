/*
 * Describes one row of a new cash collection request file as an ordered list of typed record
 * items, and fills them from a debtor's and an invoice's details. Each column is a static
 * RecordItem shared by all instances. The constructor sets a value for every item through
 * setValue, mixing caller data with fixed values, and getItems hands out the items in column
 * order. DebitorType turns the person-or-company choice into the code written to the
 * Private/Company column.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.AbstractRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * CSV record for sending new cash collection requests to Lindorff containing
 * all the general information need to register new cash collection requests.
 */
public class NewCashCollectionRequestRecord extends AbstractRecord
{

    /**
     * Each item pairs a column name with a RecordItemType; the parser in this package calls
     * validate and read on its items, so the type governs what a column may hold there.
     */
    private static final RecordItem CREDITOR_ID =
            new RecordItem("Client Number", RecordItemType.STRING);

    private static final RecordItem TYPE_OF_CLAIM =
            new RecordItem("Type of Claim", RecordItemType.STRING);

    /**
     * Typed as a person id rather than a string, matching the FederatedIntegerKey the constructor
     * stores in it.
     */
    private static final RecordItem CREDITOR_REF =
            new RecordItem("Creditor Reference", RecordItemType.PERSONID);

    /**
     * This "Full Name" column holds a company's full name or a person's last name.
     */
    private static final RecordItem FULL_NAME =
            new RecordItem("Full Name", RecordItemType.STRING);

    private static final RecordItem FIRST_NAME =
            new RecordItem("First Name", RecordItemType.STRING);

    private static final RecordItem ADDRESS_1 =
            new RecordItem("Address 1", RecordItemType.STRING);

    private static final RecordItem ADDRESS_2 =
            new RecordItem("Address 2", RecordItemType.STRING);

    private static final RecordItem COUNTRY_CODE =
            new RecordItem("Country Code", RecordItemType.STRING);

    private static final RecordItem POSTAL_CODE =
            new RecordItem("Postal Code", RecordItemType.STRING);

    private static final RecordItem CITY =
            new RecordItem("City", RecordItemType.STRING);

    private static final RecordItem IDENTITY_NUMBER =
            new RecordItem("CPR/CVR nr.", RecordItemType.STRING);

    /**
     * The birth date uses a different date item type than the invoice and due dates below, so the
     * two kinds of date column are not interchangeable.
     */
    private static final RecordItem DATE_OF_BIRTH =
            new RecordItem("Date of Birth", RecordItemType.DATE_YYYYMMDD);

    private static final RecordItem TYPE =
            new RecordItem("Private/Company", RecordItemType.STRING);

    private static final RecordItem PRIVATE_PHONE =
            new RecordItem("Tel Private", RecordItemType.STRING);

    private static final RecordItem WORK_PHONE =
            new RecordItem("Tel Work", RecordItemType.STRING);

    private static final RecordItem MISC_INFO_1 =
            new RecordItem("Misc Info1", RecordItemType.STRING);

    private static final RecordItem MISC_INFO_2 =
            new RecordItem("Misc Info2", RecordItemType.STRING);

    private static final RecordItem INVOICE_DATE =
            new RecordItem("Invoice Date", RecordItemType.DATE_DD_MM_YYYY);

    private static final RecordItem DUE_DATE =
            new RecordItem("Due Date", RecordItemType.DATE_DD_MM_YYYY);

    private static final RecordItem RATE_OF_INTEREST =
            new RecordItem("Rate of Interest", RecordItemType.STRING);

    private static final RecordItem INVOICE_AMOUNT =
            new RecordItem("Invoice Amount", RecordItemType.BIGDECIMAL);

    private static final RecordItem INVOICE_REF =
            new RecordItem("Reference to the Invoice", RecordItemType.STRING);

    private static final RecordItem CLIENT_COST =
            new RecordItem("Client Cost", RecordItemType.STRING);

    private static final RecordItem CLIENT_INTEREST =
            new RecordItem("Client Interest", RecordItemType.STRING);

    private static final RecordItem CURRENCY_CODE =
            new RecordItem("Currency Code", RecordItemType.STRING);

    private static final RecordItem EMAIL =
            new RecordItem("Email", RecordItemType.STRING);


    /**
     * Closing column, which the constructor always fills with the text END.
     */
    private static final RecordItem END_COLUMN =
            new RecordItem("End", RecordItemType.STRING);

    /**
     * List order is the column order: getItems returns the items in this order, and code that
     * walks them by index, like the parser in this package, maps column i to item i. All 27
     * declared items appear here once, so a new column must be added to this list as well as
     * declared and set.
     */
    private static final ImmutableList<RecordItem> ITEMS = ImmutableList.of
            (
                    CREDITOR_ID, TYPE_OF_CLAIM,
            CREDITOR_REF,
            FULL_NAME,
            FIRST_NAME,
            ADDRESS_1, ADDRESS_2, COUNTRY_CODE, POSTAL_CODE, CITY,
            IDENTITY_NUMBER, DATE_OF_BIRTH, TYPE,
            PRIVATE_PHONE, WORK_PHONE, MISC_INFO_1, MISC_INFO_2,
                    INVOICE_DATE, DUE_DATE,
            RATE_OF_INTEREST, INVOICE_AMOUNT, INVOICE_REF,
            CLIENT_COST, CLIENT_INTEREST,
            CURRENCY_CODE,
            EMAIL, END_COLUMN

    );

    /**
     * Maps the debtor kind to the single-letter code stored in the Private/Company column: P for a
     * person and F for a company.
     */
    public enum DebitorType
    {

        PERSON("P"), COMPANY("F");

        private final String debitorTypeCode;

        private DebitorType(String debitorTypeCode)
        {
            this.debitorTypeCode = debitorTypeCode;
        }

        public String getDebitorTypeCode()
        {
            return debitorTypeCode;
        }
    }

    public NewCashCollectionRequestRecord(String creditorId,
                                          FederatedIntegerKey personId,
                                          String lastName, String firstName,
                                          String address1, String address2, String countryCode,
                                          String postalCode, String city,
                                          String identityNumber,
                                          SimpleDate dateOfBirth,
                                          DebitorType debitorType,
                                          String privatePhone, String workPhone,
                                          String invoiceRef,
                                          SimpleDate invoiceDate,
                                          SimpleDate dueDate,
                                          BigDecimal debtAmount,
                                          String currencyCode, String email
    )
    {
        setValue(CREDITOR_ID, creditorId);
        // The type of claim is always P, independent of the debtor type passed in.
        setValue(TYPE_OF_CLAIM, "P");
        setValue(CREDITOR_REF, personId);
        setValue(FULL_NAME, lastName);
        setValue(FIRST_NAME, firstName);
        setValue(ADDRESS_1, address1);
        setValue(ADDRESS_2, address2);
        setValue(COUNTRY_CODE, countryCode);
        setValue(POSTAL_CODE, postalCode);
        setValue(CITY, city);
        setValue(IDENTITY_NUMBER, identityNumber);
        setValue(DATE_OF_BIRTH, dateOfBirth);
        // debitorType must not be null, since its code is read here.
        setValue(TYPE, debitorType.getDebitorTypeCode());
        setValue(PRIVATE_PHONE, privatePhone);
        setValue(WORK_PHONE, workPhone);
        // The misc info, client cost and client interest columns are always given null here.
        setValue(MISC_INFO_1, null);
        setValue(MISC_INFO_2, null);
        setValue(INVOICE_DATE, invoiceDate);
        setValue(DUE_DATE, dueDate);
        // The rate of interest is always the fixed text STD.
        setValue(RATE_OF_INTEREST, "STD");
        setValue(INVOICE_AMOUNT, debtAmount);
        setValue(INVOICE_REF, invoiceRef);
        setValue(CLIENT_COST, null);
        setValue(CLIENT_INTEREST, null);
        setValue(CURRENCY_CODE, currencyCode);
        setValue(EMAIL, email);
        setValue(END_COLUMN, "END");
    }

    @Override
    public RecordItem[] getItems()
    {
        // Copies the list into a new array of exactly its size on each call, so a caller that
        // changes the array leaves ITEMS untouched.
        return ITEMS.toArray(new RecordItem[ITEMS.size()]);
    }

}
