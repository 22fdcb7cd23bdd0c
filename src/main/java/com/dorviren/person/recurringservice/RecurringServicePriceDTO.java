/*
 * Carries one stored individual price as given, with no checks: its key, the renewal price, the
 * date it starts from, the employee who gave it and its status. status.isApplied() separates
 * pending prices, which can still be deleted, from those already used for billing.
 */
package com.dorviren.person.recurringservice;

import java.io.Serializable;
import java.math.BigDecimal;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * An individual price of an assigned recurring service: the renewal price from a date on, the employee who
 * gave it and whether it has been applied.
 */
public final class RecurringServicePriceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final RecurringServicePriceKey key;
	private final BigDecimal renewalPrice;
	private final SimpleDate fromDate;
	private final SimplePersonDTO employee;
	private final RecurringServicePriceStatus status;

	public RecurringServicePriceDTO(final RecurringServicePriceKey key, final BigDecimal renewalPrice,
			final SimpleDate fromDate, final SimplePersonDTO employee, final RecurringServicePriceStatus status) {
		this.key = key;
		// The price is stored as given, keeping the caller's scale.
		this.renewalPrice = renewalPrice;
		this.fromDate = fromDate;
		this.employee = employee;
		this.status = status;
	}

	public RecurringServicePriceKey getKey() {
		return key;
	}

	public BigDecimal getRenewalPrice() {
		return renewalPrice;
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}

	public SimplePersonDTO getEmployee() {
		return employee;
	}

	public RecurringServicePriceStatus getStatus() {
		return status;
	}
}
