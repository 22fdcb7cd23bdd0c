/*
 * Immutable value describing one invoiced period part with its dates, day count, several prices,
 * part type and state, and a prorated text. All fields are set once in the constructor and only
 * read afterwards. equals and hashCode both cover every field, so two instances built from the
 * same values match and can serve as hash keys.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartState;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Objects;

public class SubscriptionInvoiceDetails {
	private final FederatedIntegerSubKey partInvoiceKey;
	private final SimpleDate fromDate;
	private final SimpleDate toDate;
	private final int days;
	private final BigDecimal subscriptionUnitPrice;
	private final BigDecimal addonsUnitPrice;
	private final BigDecimal periodPrice;
	private final BigDecimal sponsoredPrice;
	private final BigDecimal pricePerDay;
	private final SubscriptionPeriodPartType subscriptionPeriodPartType;
	private final SubscriptionPeriodPartState subscriptionPeriodPartState;
	private final String proratedText;

	/**
	 * Arguments are stored as given with no checks, so nulls pass straight through; the
	 * sponsorPrice argument lands in sponsoredPrice, and the assignment order differing from the
	 * parameter order has no effect.
	 */
	public SubscriptionInvoiceDetails(FederatedIntegerSubKey partInvoiceKey, SimpleDate fromDate, SimpleDate toDate,
			int days, BigDecimal subscriptionUnitPrice, BigDecimal addonsUnitPrice, BigDecimal periodPrice,
			BigDecimal sponsorPrice, BigDecimal pricePerDay,
			SubscriptionPeriodPartType subscriptionPeriodPartType,
			SubscriptionPeriodPartState subscriptionPeriodPartState, String proratedText) {
		this.partInvoiceKey = partInvoiceKey;
		this.fromDate = fromDate;
		this.addonsUnitPrice = addonsUnitPrice;
		this.days = days;
		this.periodPrice = periodPrice;
		this.pricePerDay = pricePerDay;
		this.proratedText = proratedText;
		this.sponsoredPrice = sponsorPrice;
		this.subscriptionPeriodPartState = subscriptionPeriodPartState;
		this.subscriptionPeriodPartType = subscriptionPeriodPartType;
		this.subscriptionUnitPrice = subscriptionUnitPrice;
		this.toDate = toDate;
	}

	public BigDecimal getAddonsUnitPrice() {
		return addonsUnitPrice;
	}

	public int getDays() {
		return days;
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}

	public FederatedIntegerSubKey getPartInvoiceKey() {
		return partInvoiceKey;
	}

	public BigDecimal getPeriodPrice() {
		return periodPrice;
	}

	public BigDecimal getPricePerDay() {
		return pricePerDay;
	}

	public String getProratedText() {
		return proratedText;
	}

	public BigDecimal getSponsoredPrice() {
		return sponsoredPrice;
	}

	public SubscriptionPeriodPartState getSubscriptionPeriodPartState() {
		return subscriptionPeriodPartState;
	}

	public SubscriptionPeriodPartType getSubscriptionPeriodPartType() {
		return subscriptionPeriodPartType;
	}

	public BigDecimal getSubscriptionUnitPrice() {
		return subscriptionUnitPrice;
	}

	public SimpleDate getToDate() {
		return toDate;
	}

	@Override
	public boolean equals(Object obj) {
		// An exact class match is required, so a subclass instance never equals a plain instance
		// even with identical fields; null is rejected here before the cast.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		SubscriptionInvoiceDetails other = (SubscriptionInvoiceDetails) obj;
		// Prices compare with BigDecimal.equals through Objects.equals, which is scale sensitive:
		// 10.0 and 10.00 are unequal here, while two null fields count as equal.
		return days == other.days &&
				Objects.equals(partInvoiceKey, other.partInvoiceKey) &&
				Objects.equals(fromDate, other.fromDate) &&
				Objects.equals(toDate, other.toDate) &&
				Objects.equals(subscriptionUnitPrice, other.subscriptionUnitPrice) &&
				Objects.equals(addonsUnitPrice, other.addonsUnitPrice) &&
				Objects.equals(periodPrice, other.periodPrice) &&
				Objects.equals(sponsoredPrice, other.sponsoredPrice) &&
				Objects.equals(pricePerDay, other.pricePerDay) &&
				Objects.equals(subscriptionPeriodPartType, other.subscriptionPeriodPartType) &&
				Objects.equals(subscriptionPeriodPartState, other.subscriptionPeriodPartState) &&
				Objects.equals(proratedText, other.proratedText);
	}

	@Override
	public int hashCode() {
		// Hashes the same twelve fields that equals compares, so equal instances get equal hash
		// codes; adding a field means updating both methods together.
		return Objects.hash(partInvoiceKey, fromDate, toDate, days, subscriptionUnitPrice, addonsUnitPrice,
				periodPrice, sponsoredPrice, pricePerDay,
				subscriptionPeriodPartType, subscriptionPeriodPartState, proratedText);
	}
}
