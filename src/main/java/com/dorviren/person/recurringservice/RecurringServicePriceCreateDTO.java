/*
 * Requests a new individual price for an assigned service, rejecting a null key, price or date at
 * construction so that a half-filled request cannot be built.
 */
package com.dorviren.person.recurringservice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * An individual price to add to an assigned recurring service, used from the given date on.
 */
public final class RecurringServicePriceCreateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final RecurringServiceKey recurringServiceKey;
	private final BigDecimal price;
	private final SimpleDate fromDate;

	public RecurringServicePriceCreateDTO(final RecurringServiceKey recurringServiceKey, final BigDecimal price,
			final SimpleDate fromDate) {
		// The checks run in parameter order, so the first null one names the NullPointerException.
		// The price's sign and the date are not checked here.
		this.recurringServiceKey = Objects.requireNonNull(recurringServiceKey, "recurringServiceKey must not be null");
		this.price = Objects.requireNonNull(price, "price must not be null");
		this.fromDate = Objects.requireNonNull(fromDate, "fromDate must not be null");
	}

	public RecurringServiceKey getRecurringServiceKey() {
		return recurringServiceKey;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}
}
