package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServiceKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Optional;

/**
 * A recurring service assigned to a person.
 */
public interface RecurringService {

	RecurringServiceKey getKey();

	/** The last day the service has been billed for; empty while it has not been billed yet. */
	Optional<SimpleDate> getBilledUntilDate();
}
