/*
 * Wraps the entity manager for change log registrations. create persists a new entity and returns
 * it still managed, so later setter calls are written when the transaction commits; the finders
 * return managed entities as well.
 */
package com.dorviren.clublead.server.license;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates and finds the stored registrations of licence changes ({@link LicenseChangeLogEntity}
 * rows).
 */
@Stateless
public class LicenseChangeLogEntityServiceBean implements LicenseChangeLogEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public LicenseChangeLog create(CreateLicenseChangeLogDTO dto) {
		LicenseChangeLogEntity changeLog = new LicenseChangeLogEntity(dto);
		em.persist(changeLog);
		return changeLog;
	}

	@Override
	public LicenseChangeLog findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is reported as not found without calling em.find, which rejects a null
		// primary key.
		LicenseChangeLogEntity changeLog = key == null ? null : em.find(LicenseChangeLogEntity.class, key);
		if (changeLog == null) {
			throw new ObjectNotFoundException("No license change log with id " + key);
		}
		return changeLog;
	}

	@Override
	public Collection<? extends LicenseChangeLog> findAll() {
		// Ordered by id so that callers see a stable order.
		return em.createQuery("SELECT l FROM LicenseChangeLog l ORDER BY l.id", LicenseChangeLogEntity.class).getResultList();
	}
}
