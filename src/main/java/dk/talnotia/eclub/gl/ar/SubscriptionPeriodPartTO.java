/*
 * Serializable transfer object that keeps a subscription key or a period part key as plain ints
 * and its dates as text. The getters rebuild the keys and java.sql.Date values.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.sql.Date;

public class SubscriptionPeriodPartTO implements Serializable {

	private static final long serialVersionUID = 7165208399955396222L;

	private int subId;
	private int center;
	private int id;
	private short type;
	/**
	 * Dates are kept in java.sql.Date toString form, yyyy-mm-dd, and parsed back with
	 * Date.valueOf. Null dates throw NullPointerException in either constructor.
	 */
	private String fromDate;
	private String toDate;

	public SubscriptionPeriodPartTO(FederatedIntegerKey subscriptionId, short type, Date fromDate, Date toDate) {
		this.toDate = toDate.toString();
		this.fromDate = fromDate.toString();
		this.type = type;
		// A null key leaves center and id at 0, which getSubscriptionKey then reports as null.
		// This constructor always leaves subId at 0.
		if (subscriptionId != null) {
			center = subscriptionId.getCenter();
			id = subscriptionId.getId();
		}
	}

	SubscriptionPeriodPartTO(FederatedIntegerSubKey subscriptionPeriodPartId, short type, Date fromDate, Date toDate) {
		this.toDate = toDate.toString();
		this.fromDate = fromDate.toString();
		this.type = type;
		center = subscriptionPeriodPartId.getCenter();
		id = subscriptionPeriodPartId.getId();
		subId = subscriptionPeriodPartId.getSubId();
	}

	public FederatedIntegerSubKey getSubscriptionPeriodPartKey() {
		return new FederatedIntegerSubKey(center, id, subId);
	}

	public FederatedIntegerKey getSubscriptionKey() {
		// Center 0 means no key, so even a key with center 0 and id 5 comes back as null.
		if (center == 0)
			return null;
		return new FederatedIntegerKey(center, id);
	}

	public Date getFromDate() {
		return Date.valueOf(fromDate);
	}

	public Date getToDate() {
		return Date.valueOf(toDate);
	}

	public short getType() {
		return type;
	}

}
