/*
 * Read view of a person's recurring service, with stop as its only change. Optional dates come as
 * Optional rather than null.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.product.recurringservice.RecurringServiceStatus;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * A recurring service assigned to a person.
 */
public interface RecurringService {

	/**
	 * The key built from the service's stored id.
	 */
	RecurringServiceKey getKey();

	/** The last day the service has been billed for; empty while it has not been billed yet. */
	Optional<SimpleDate> getBilledUntilDate();

	/** The person the service is assigned to. */
	PersonKey getPersonKey();

	/** The center the service is sold in. */
	CenterKey getCenterKey();

	/** The recurring service product definition the service was sold from. */
	RecurringServiceDefinitionKey getDefinitionKey();

	/** The price the service was sold at: its renewal price while no individual price applies. */
	BigDecimal getPrice();

	/**
	 * The service bean lets a service be stopped or take new prices only when this status is
	 * deductible.
	 */
	RecurringServiceStatus getStatus();

	/**
	 * The first day of the service. A service that never started is also cancelled as of this day.
	 */
	SimpleDate getStartDate();

	/** The day the service stops; empty while it has not been stopped. */
	Optional<SimpleDate> getStopDate();

	/** Stops the service as of the date, with its new status. */
	void stop(SimpleDate stop, RecurringServiceStatus newStatus);
}
