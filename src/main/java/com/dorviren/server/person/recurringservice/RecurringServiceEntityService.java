package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServiceKey;

import javax.ejb.Local;

/**
 * Finds recurring service entities.
 */
@Local
public interface RecurringServiceEntityService {

	/** The recurring service with the key; fails with an EJBException when there is none. */
	RecurringService find(RecurringServiceKey key);
}
