/*
 * Looks up a recurring service by the id inside its key and turns a missing row into an
 * EJBException, so callers never get null.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.person.recurringservice.RecurringServiceKey;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds {@link RecurringServiceEntity} rows by key.
 */
@Stateless
public class RecurringServiceEntityServiceBean implements RecurringServiceEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public RecurringService find(RecurringServiceKey key) {
		// The primary key is the id alone, so only the id part of the key is used.
		RecurringServiceEntity entity = em.find(RecurringServiceEntity.class, key.getKey().getId());
		if (entity == null) {
			throw new EJBException("No recurring service " + key);
		}
		return entity;
	}
}
