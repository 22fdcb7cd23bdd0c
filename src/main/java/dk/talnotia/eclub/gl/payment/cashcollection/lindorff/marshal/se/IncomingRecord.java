/*
 * Describes a five-item incoming record. The public item constants fix each value's name and type,
 * and ITEMS fixes their order for getItems. The getters read values through the inherited getValue
 * and cast them, converting the date on the way out.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.se;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.AbstractRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Date;

public class IncomingRecord extends AbstractRecord {
	/* configuration of the five fields */
	public static final RecordItem REQUEST_REF = new RecordItem("requestRef", RecordItemType.STRING);

	public static final RecordItem PERSONID = new RecordItem("personId", RecordItemType.PERSONID);

	public static final RecordItem CENTER = new RecordItem("center", RecordItemType.INTEGER);

	public static final RecordItem DATE = new RecordItem("date", RecordItemType.DATE_YYMMDD);

	public static final RecordItem AMOUNT = new RecordItem("amount", RecordItemType.BIGDECIMAL);

	/**
	 * The position of each item in this array is the order getItems returns.
	 */
	private static final RecordItem[] ITEMS = new RecordItem[] {
	REQUEST_REF, PERSONID,
			CENTER, DATE,
			AMOUNT};

	public final String getRequestRef() {
		return (String) getValue(REQUEST_REF);
	}

	public final FederatedIntegerKey getPersonId() {
		return (FederatedIntegerKey) getValue(PERSONID);
	}

	public Integer getCenter() {
		return (Integer) getValue(CENTER);
	}

	public SimpleDate getDate() {
		// The DATE item holds a java.util.Date, which is converted to a SimpleDate with
		// fromDisplay on every call, so callers never see the raw Date.
		return SimpleDate.fromDisplay((Date) getValue(DATE));
	}

	public BigDecimal getAmount() {
		return (BigDecimal) getValue(AMOUNT);
	}

	@Override
	public RecordItem[] getItems() {
		// Returns the single static array itself, not a copy, so every instance shares it and
		// callers must treat it as read-only.
		return ITEMS;
	}
}
