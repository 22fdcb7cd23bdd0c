/*
 * A fixed record of one subscription line for a debt-collection export: ids, owner details, five
 * dates and a price stated per period. Every value is set by the one constructor and only read
 * back through getters. Nothing is validated or derived, so nulls pass straight through to
 * readers. priceUnitCount is the exception, since as an int it always has a value.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A subscription that a line of a debt case pays for, as a cash collection agency wants it: the
 * subscription, its owner, its dates and its price.
 */
public final class SubscriptionInvoiceLineDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	private final String type;

	private final String ownerId;

	/**
	 * Null when the owner has no earlier id.
	 */
	private final String oldOwnerId;

	private final String ownerName;

	private final String salutation;

	/**
	 * An Integer rather than an int, so an unknown age can be null.
	 */
	private final Integer age;

	private final SimpleDate bookDate;

	private final SimpleDate startDate;

	private final SimpleDate endDate;

	private final SimpleDate bindingEndDate;

	private final SimpleDate billedUntil;

	/**
	 * The price covers priceUnitCount units of priceUnitType. Example: price 300 with count 3 and
	 * a month unit means 300 per three months. Nothing here divides it into a per-unit amount.
	 */
	private final BigDecimal price;

	private final TimeUnit priceUnitType;

	/**
	 * A plain int with no range check, so zero or a negative count is stored as given.
	 */
	private final int priceUnitCount;

	/**
	 * @param type the subscription product's name
	 * @param oldOwnerId the owner's id in the system the club used before, if any
	 * @param age the owner's age, if known
	 * @param price the price of one price period
	 * @param priceUnitType the unit of the price period
	 * @param priceUnitCount the number of units in the price period
	 */
	public SubscriptionInvoiceLineDO(String id, String type, String ownerId, String oldOwnerId, String ownerName, String salutation,
			Integer age, SimpleDate bookDate, SimpleDate startDate, SimpleDate endDate, SimpleDate bindingEndDate, SimpleDate billedUntil,
			BigDecimal price, TimeUnit priceUnitType, int priceUnitCount) {
		this.id = id;
		this.type = type;
		this.ownerId = ownerId;
		this.oldOwnerId = oldOwnerId;
		this.ownerName = ownerName;
		this.salutation = salutation;
		this.age = age;
		this.bookDate = bookDate;
		this.startDate = startDate;
		this.endDate = endDate;
		this.bindingEndDate = bindingEndDate;
		this.billedUntil = billedUntil;
		this.price = price;
		this.priceUnitType = priceUnitType;
		this.priceUnitCount = priceUnitCount;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public String getOldOwnerId() {
		return oldOwnerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getSalutation() {
		return salutation;
	}

	public Integer getAge() {
		return age;
	}

	public SimpleDate getBookDate() {
		return bookDate;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getEndDate() {
		return endDate;
	}

	public SimpleDate getBindingEndDate() {
		return bindingEndDate;
	}

	public SimpleDate getBilledUntil() {
		return billedUntil;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public TimeUnit getPriceUnitType() {
		return priceUnitType;
	}

	public int getPriceUnitCount() {
		return priceUnitCount;
	}
}
