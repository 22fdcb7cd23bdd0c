/*
 * Read-only view of one individual price row. The service bean orders these by from date, and the
 * latest one not after a renewal date sets that renewal's price.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServicePriceKey;
import com.dorviren.person.recurringservice.RecurringServicePriceStatus;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * An individual price of a person's recurring service, valid from a date on, set by an employee.
 */
public interface RecurringServicePrice {

	RecurringServicePriceKey getKey();

	/** The renewal price. */
	BigDecimal getPrice();

	/**
	 * The first day the price can apply to.
	 */
	SimpleDate getFromDate();

	/** The employee who set the price. */
	PersonKey getEmployeePersonKey();

	RecurringServicePriceStatus getStatus();
}
