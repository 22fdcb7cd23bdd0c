/*
 * Builds one outgoing record of fifteen fields from debtor and request data. The constructor first
 * rejects missing required arguments, then cuts free-text values to fixed maximum lengths and
 * stores every field through setValue. RecordFieldTypes supplies the person id, date and amount
 * field types, and plain strings use RecordFieldType.STRING. getFields hands back the shared
 * FIELDS array, so that array alone decides the field order the record reports.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.marshal;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.records.AbstractRecord;
import dk.talnotia.eclub.util.records.RecordField;
import dk.talnotia.eclub.util.records.RecordFieldType;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

public class OutgoingRecord extends AbstractRecord {

    private static final long serialVersionUID = 5932228439789249750L;

    public static final RecordField PERSONID = new RecordField(
            "personid",
            RecordFieldTypes.PERSONID);
    public static final RecordField COMPANYNAME = new RecordField(
            "companyname",
            RecordFieldType.STRING);
    public static final RecordField FIRSTNAME = new RecordField(
            "firstname",
            RecordFieldType.STRING);
    public static final RecordField LASTNAME = new RecordField(
            "lastname",
            RecordFieldType.STRING);
    public static final RecordField ADDRESS1 = new RecordField(
            "address1",
            RecordFieldType.STRING);
    public static final RecordField ADDRESS2 = new RecordField(
            "address2",
            RecordFieldType.STRING);
    public static final RecordField ZIPCODE = new RecordField(
            "zipcode",
            RecordFieldType.STRING);
    public static final RecordField PHONE_NUMBER = new RecordField(
            "phoneNumber",
            RecordFieldType.STRING);
    public static final RecordField REQUEST_NUMBER = new RecordField(
            "requestNumber",
            RecordFieldType.STRING);
    public static final RecordField REQUEST_DESCRIPTION = new RecordField(
            "requestDescription",
            RecordFieldType.STRING);
    public static final RecordField REQUEST_DATE = new RecordField(
            "requestDate",
            RecordFieldTypes.DATE_DD_MM_YYYY);
    public static final RecordField REQUEST_AMOUNT = new RecordField(
            "requestAmount",
            RecordFieldTypes.AMOUNT);
    public static final RecordField REMAINING_AMOUNT = new RecordField(
            "remainingAmount",
            RecordFieldTypes.AMOUNT);
    public static final RecordField DUE_DATE = new RecordField(
            "dueDate",
            RecordFieldTypes.DATE_DD_MM_YYYY);
    public static final RecordField SSN = new RecordField(
            "ssn",
            RecordFieldType.STRING);

    /**
     * The order of this array is the order getFields reports. A new field needs both its constant
     * above and an entry here.
     */
    private static final RecordField[] FIELDS = new RecordField[] { PERSONID,
            COMPANYNAME, FIRSTNAME, LASTNAME, ADDRESS1, ADDRESS2, ZIPCODE,
            PHONE_NUMBER, REQUEST_NUMBER, REQUEST_DESCRIPTION, REQUEST_DATE,
            REQUEST_AMOUNT, REMAINING_AMOUNT, DUE_DATE, SSN };

    /**
     * The company name, first name, second address line, phone number and SSN may be null. Every
     * other argument is checked before any value is stored, so a failed check leaves no field set.
     */
    public OutgoingRecord(final FederatedIntegerKey personId,
            final String companyName, final String firstName,
            final String lastName, final String address1,
            final String address2, final String zipcode,
            final String phoneNumber, final String requestNumber,
            final String requestDescription, final SimpleDate requestDate,
            final BigDecimal requestAmount, final BigDecimal remainingAmount,
            final SimpleDate dueDate, final String ssn) {
        Preconditions.checkNotNull(personId, "personId");
        Preconditions.checkNotNull(lastName, "lastName");
        Preconditions.checkNotNull(address1, "address1");
        Preconditions.checkNotNull(zipcode, "zipcode");
        Preconditions.checkNotNull(requestNumber, "requestNumber");
        // The request number is the one text value rejected when too long rather than cut.
        // Validate.isTrue throws IllegalArgumentException for, say, a 21-character number.
        Validate.isTrue(requestNumber.length() <= 20);
        Preconditions.checkNotNull(requestDescription, "requestDescription");
        Preconditions.checkNotNull(requestDate, "requestDate");
        Preconditions.checkNotNull(requestAmount, "requestAmount");
        Preconditions.checkNotNull(remainingAmount, "remainingAmount");
        Preconditions.checkNotNull(dueDate, "dueDate");

        setValue(PERSONID, personId);
        // defaultString turns null into an empty string, and left then keeps at most the first 30
        // characters. A 35-character company name is stored as its first 30.
        setValue(COMPANYNAME, StringUtils.left(StringUtils.defaultString(companyName),30));
        setValue(FIRSTNAME, StringUtils.left(StringUtils.defaultString(firstName),30));
        // The last name and first address line are checked non-null above, so they are cut to 30
        // without a null default.
        setValue(LASTNAME, StringUtils.left(lastName, 30));
        setValue(ADDRESS1, StringUtils.left(address1, 30));
        setValue(ADDRESS2, StringUtils.left(StringUtils.defaultString(address2), 30));
        // The zip code is stored as given, with no length limit.
        setValue(ZIPCODE, zipcode);
        setValue(PHONE_NUMBER, StringUtils.left(StringUtils.defaultString(phoneNumber),20));
        setValue(REQUEST_NUMBER, requestNumber);
        // The description is cut to its first 80 characters.
        setValue(REQUEST_DESCRIPTION, StringUtils.left(requestDescription,80));
        // Dates are stored in their display form because DATE_DD_MM_YYYY.write casts the stored
        // value to java.util.Date before formatting it.
        setValue(REQUEST_DATE, requestDate.getDateForDisplay());
        // Both amounts are stored unrounded. AMOUNT.write prints them with two decimals and a
        // comma separator.
        setValue(REQUEST_AMOUNT, requestAmount);
        setValue(REMAINING_AMOUNT, remainingAmount);
        setValue(DUE_DATE, dueDate.getDateForDisplay());
        // The SSN has no null check and no length limit, so it may be stored as null.
        setValue(SSN, ssn);
    }

    @Override
    public RecordField[] getFields() {
        return FIELDS;
    }

}
