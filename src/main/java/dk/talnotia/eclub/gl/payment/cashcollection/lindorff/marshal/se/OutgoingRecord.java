/*
 * Builds a fifteen-item outgoing record whose values are all supplied to the constructor. The
 * constructor stores each argument under its public item constant, ITEMS fixes the order getItems
 * reports, and the getters read the values back through getValue with casts that match what was
 * stored. Two values change form when stored: the request date becomes the java.util.Date from
 * SimpleDate.getDateForDisplay, and isEft is autoboxed to a Boolean. The center is kept as a
 * CenterInfo object under an item of type CENTER, unlike the plain Integer center in
 * IncomingRecord.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.se;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.AbstractRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Date;

public class OutgoingRecord extends AbstractRecord {
	/* configuration of the fifteen fields */
	public static final RecordItem REQUEST_REF = new RecordItem("requestRef", RecordItemType.STRING);

	public static final RecordItem REQUEST_DATE = new RecordItem("requestDate", RecordItemType.DATE_YYMMDD);

	public static final RecordItem IS_EFT = new RecordItem("isEft", RecordItemType.BOOLEAN);

	public static final RecordItem PERSONTYPE = new RecordItem("personType", RecordItemType.STRING);

	public static final RecordItem PERSONID = new RecordItem("personId", RecordItemType.PERSONID);

	public static final RecordItem FIRSTNAME = new RecordItem("firstname", RecordItemType.STRING);

	public static final RecordItem MIDDLENAME = new RecordItem("middlename", RecordItemType.STRING);

	public static final RecordItem LASTNAME = new RecordItem("lastname", RecordItemType.STRING);

	public static final RecordItem ADDRESS1 = new RecordItem("address1", RecordItemType.STRING);

	public static final RecordItem ADDRESS2 = new RecordItem("address2", RecordItemType.STRING);

	public static final RecordItem ZIPCODE = new RecordItem("zipcode", RecordItemType.ZIPCODE);

	public static final RecordItem CITY = new RecordItem("city", RecordItemType.STRING);

	public static final RecordItem SSN = new RecordItem("ssn", RecordItemType.SSN);

	public static final RecordItem AMOUNT = new RecordItem("amount", RecordItemType.BIGDECIMAL);

	public static final RecordItem CENTER = new RecordItem("center", RecordItemType.CENTER);

	/**
	 * The order of this array is the order getItems returns, so a change here moves every later
	 * item.
	 */
	private static final RecordItem[] ITEMS = new RecordItem[] {
	REQUEST_REF, REQUEST_DATE, IS_EFT, PERSONTYPE,
			PERSONID, FIRSTNAME, MIDDLENAME, LASTNAME,
			ADDRESS1, ADDRESS2, ZIPCODE, CITY,
			SSN, AMOUNT, CENTER };

	/**
	 * requestDate must not be null, because getDateForDisplay is called on it before anything else
	 * is stored; every other argument is passed to setValue unchanged.
	 */
	public OutgoingRecord(final String requestRef, final SimpleDate requestDate, final boolean isEft, final String personType, final FederatedIntegerKey personId, final String firstName, final String middleName, final String lastName, final String address1, final String address2, final String zipcode, final String city, final String ssn, final BigDecimal amount, final CenterInfo center) {
		setValue(REQUEST_REF, requestRef);
		// Stored as a java.util.Date, not as the SimpleDate passed in, which is why getRequestDate
		// returns Date.
		setValue(REQUEST_DATE, requestDate.getDateForDisplay());
		// The primitive is autoboxed here, and isEft unboxes it again when it is read.
		setValue(IS_EFT, isEft);
		setValue(PERSONTYPE, personType);
		setValue(PERSONID, personId);
		setValue(FIRSTNAME, firstName);
		setValue(MIDDLENAME, middleName);
		setValue(LASTNAME, lastName);
		setValue(ADDRESS1, address1);
		setValue(ADDRESS2, address2);
		setValue(ZIPCODE, zipcode);
		setValue(CITY, city);
		setValue(SSN, ssn);
		setValue(AMOUNT, amount);
		// Stores the CenterInfo object itself; getCenter casts back to CenterInfo, so the value
		// stored here must keep that type.
		setValue(CENTER, center);
	}

	public final String getAddress1() {
		return (String) getValue(ADDRESS1);
	}

	public final String getAddress2() {
		return (String) getValue(ADDRESS2);
	}

	public final BigDecimal getAmount() {
		return (BigDecimal) getValue(AMOUNT);
	}

	public final CenterInfo getCenter() {
		return (CenterInfo) getValue(CENTER);
	}

	public final String getCity() {
		return (String) getValue(CITY);
	}

	public final String getFirstName() {
		return (String) getValue(FIRSTNAME);
	}

	public final String getLastName() {
		return (String) getValue(LASTNAME);
	}

	public final String getMiddleName() {
		return (String) getValue(MIDDLENAME);
	}

	public final String getSsn() {
		return (String) getValue(SSN);
	}

	public final String getZipcode() {
		return (String) getValue(ZIPCODE);
	}

	public final String getRequestRef() {
		return (String) getValue(REQUEST_REF);
	}

	/**
	 * Returns the Date produced from the SimpleDate at construction time, not a SimpleDate.
	 */
	public final Date getRequestDate() {
		return (Date) getValue(REQUEST_DATE);
	};

	public final boolean isEft() {
		// Unboxes the stored Boolean; a null value under IS_EFT would throw a NullPointerException
		// here.
		return (Boolean) getValue(IS_EFT);
	}

	public final String getPersonType() {
		return (String) getValue(PERSONTYPE);
	}

	public final FederatedIntegerKey getPersonId() {
		return (FederatedIntegerKey) getValue(PERSONID);
	}

	@Override
	public RecordItem[] getItems() {
		// Returns the shared static array rather than a copy, so callers must not modify it.
		return ITEMS;
	}
}
