/*
 * Holds a subscription's prices split into the customer's share and an optional company share. The
 * add, multiply and negate methods each return a new object or this one, and never change the
 * fields. A null company side means there is no company part, and every operation carries that
 * null through instead of treating it as zero.
 */
package dk.talnotia.eclub.subscription.price;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class BothSubscriptionPrices implements Serializable {
	private final @NonNull SingleSubscriptionPrices customer;
	private final @Nullable SingleSubscriptionPrices company;
	
	/**
	 * Serves as the zero starting point for summing with add: an empty customer price and no
	 * company part.
	 */
	public BothSubscriptionPrices() {
		this(new SingleSubscriptionPrices(), null);
	}
	
	public BothSubscriptionPrices(@NonNull SingleSubscriptionPrices customer, @Nullable SingleSubscriptionPrices company) {
		this.customer = customer;
		this.company = company;
	}

	public @NonNull SingleSubscriptionPrices getCustomer() {
		return customer;
	}

	/**
	 * If the subscription is not a "Company" subscription, this is null
	 */
	public @Nullable SingleSubscriptionPrices getCompany() {
		return company;
	}
	
	
	/**
	 * Without a company part the customer prices are returned as they are; otherwise both parts
	 * are summed into a new object.
	 */
	public @NonNull SingleSubscriptionPrices getTotal() {
		if (company == null) {
			return customer;
		}
		return customer.add(company);
	}
	
	
	public @NonNull BothSubscriptionPrices add(@NonNull BothSubscriptionPrices other) {
		SingleSubscriptionPrices customerTotal = customer.add(other.customer);
		SingleSubscriptionPrices companyTotal;
		// If only one operand has a company part, that part is carried over unchanged. If neither
		// has one, the result's company part stays null.
		if (company != null && other.company != null) {
			companyTotal = company.add(other.company);
		} else if (company != null) {
			companyTotal = company;
		} else {
			companyTotal = other.company;
		}
		return new BothSubscriptionPrices(customerTotal, companyTotal);
	}
	
	@NonNull
	public BothSubscriptionPrices multiply(@NonNull BigDecimal factor) {
		// The comparison uses compareTo, so 1, 1.0 and 1.00 all return this same instance instead
		// of a copy.
		if (factor.compareTo(BigDecimal.ONE) == 0) {
			return this;
		}
		SingleSubscriptionPrices customerMultiplied = customer.multiply(factor);
		SingleSubscriptionPrices companyMultiplied = company != null ? company.multiply(factor) : null;
		return new BothSubscriptionPrices(customerMultiplied, companyMultiplied);
	}
	
	@NonNull
	public BothSubscriptionPrices negate() {
		return new BothSubscriptionPrices(customer.negate(), company != null ? company.negate() : null);
	}
	
	@Override
	public String toString() {
		return "Customer: " + customer + ", Company: " + company;
	}
}
