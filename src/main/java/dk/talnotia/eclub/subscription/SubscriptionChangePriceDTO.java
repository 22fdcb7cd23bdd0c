/*
 * Holds a change's price split into the member's part and the sponsor's part, with a total and
 * part-by-part addition. A null on the sponsor side means there is no sponsor part. The
 * null-tolerant adders keep that meaning when two prices are combined, while the customer part
 * must always be set.
 */
package dk.talnotia.eclub.subscription;

import java.io.Serializable;
import java.math.BigDecimal;

import dk.talnotia.eclub.gl.AmountWithVAT;

/**
 * What a change to a subscription costs (or credits): the member's part and the sponsor's part,
 * each with VAT, and the normal prices of both parts before any rebate.
 */
public class SubscriptionChangePriceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Expected to be non-null: both getTotalPrice and add call add on it directly.
	 */
	private final AmountWithVAT customerPrice;
	private final AmountWithVAT sponsorPrice;
	private final BigDecimal customerNormalPrice;
	private final BigDecimal sponsorNormalPrice;

	/**
	 * @param sponsorPrice null when no sponsor pays a part
	 */
	public SubscriptionChangePriceDTO(final AmountWithVAT customerPrice, final AmountWithVAT sponsorPrice,
			final BigDecimal customerNormalPrice, final BigDecimal sponsorNormalPrice) {
		this.customerPrice = customerPrice;
		this.sponsorPrice = sponsorPrice;
		this.customerNormalPrice = customerNormalPrice;
		this.sponsorNormalPrice = sponsorNormalPrice;
	}

	public AmountWithVAT getCustomerPrice() {
		return customerPrice;
	}

	public AmountWithVAT getSponsorPrice() {
		return sponsorPrice;
	}

	/**
	 * @return the member's part at the normal price, before any rebate
	 */
	public BigDecimal getStandardCustomerPrice() {
		return customerNormalPrice;
	}

	/**
	 * @return the sponsor's part at the normal price, before any rebate; null when no sponsor pays a part
	 */
	public BigDecimal getStandardSponsorPrice() {
		return sponsorNormalPrice;
	}

	/**
	 * @return the member's and the sponsor's parts together
	 */
	public AmountWithVAT getTotalPrice() {
		// With a sponsor part the two are summed, e.g. 100 and 25 give 125. Without one the
		// customer part is returned as it is.
		return sponsorPrice == null ? customerPrice : customerPrice.add(sponsorPrice);
	}

	/**
	 * @return the prices of both changes added part by part
	 */
	public SubscriptionChangePriceDTO add(final SubscriptionChangePriceDTO other) {
		// The customer parts are added directly, so both must be set. The other three parts go
		// through addNullable: a missing part takes the other side's value, e.g. no sponsor plus
		// 30 gives 30, and two missing parts stay null.
		return new SubscriptionChangePriceDTO(customerPrice.add(other.customerPrice), addNullable(sponsorPrice, other.sponsorPrice),
				addNullable(customerNormalPrice, other.customerNormalPrice), addNullable(sponsorNormalPrice, other.sponsorNormalPrice));
	}

	/**
	 * Returns an existing operand instead of a new sum when the other is null.
	 */
	private static AmountWithVAT addNullable(final AmountWithVAT a, final AmountWithVAT b) {
		if (a == null) {
			return b;
		}
		return b == null ? a : a.add(b);
	}

	/**
	 * The same rule as the AmountWithVAT overload, for plain BigDecimal amounts.
	 */
	private static BigDecimal addNullable(final BigDecimal a, final BigDecimal b) {
		if (a == null) {
			return b;
		}
		return b == null ? a : a.add(b);
	}
}
