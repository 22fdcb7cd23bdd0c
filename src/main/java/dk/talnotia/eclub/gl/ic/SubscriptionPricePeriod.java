/*
 * Holds one priced interval of a subscription as an immutable value: the customer price, an
 * optional company share, the price type, the resolved privilege and optional prorated sessions.
 * getPrice returns the total of the two prices.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;

public final class SubscriptionPricePeriod implements Serializable {

	private static final long serialVersionUID = -4073099251102696773L;

	private final SimpleDateInterval interval;
	private final BigDecimal customerPrice;
	private final BigDecimal companyPrice;
	private final SubscriptionPriceType type;
	private final ResolvedPrivilege privilege;
	private final Optional<ProratedPeriodSessions> proratedPeriodSessions;

	public SubscriptionPricePeriod(SimpleDateInterval interval, BigDecimal customerPrice,
			BigDecimal companyPrice, SubscriptionPriceType type, ResolvedPrivilege privilege,
			Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		this.interval = interval;
		this.customerPrice = customerPrice;
		this.companyPrice = companyPrice;
		this.type = type;
		this.privilege = privilege;
		// A null Optional is rejected with NullPointerException; use Optional.absent() when there
		// are no prorated sessions.
		this.proratedPeriodSessions = Preconditions.checkNotNull(proratedPeriodSessions);
	}

	public SimpleDateInterval getInterval() {
		return this.interval;
	}

	/**
	 * @return customer price plus company price, if any
	 */
	public BigDecimal getPrice() {
		// With a customer price of 200 and a company price of 50 the result is 250. When the
		// company price is null, only the 200 customer price is returned.
		if (this.companyPrice != null) {
			return this.customerPrice.add(this.companyPrice);
		}
		return this.customerPrice;
	}

	public BigDecimal getCustomerPrice() {
		return this.customerPrice;
	}

	public BigDecimal getCompanyPrice() {
		return this.companyPrice;
	}

	public SubscriptionPriceType getType() {
		return this.type;
	}
	/**
	 * @return privilege
	 */
	public ResolvedPrivilege getPrivilege() {
		return privilege;
	}
	/**
	 * @return Prorated period sessions
	 */
	public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
		return proratedPeriodSessions;
	}

}
