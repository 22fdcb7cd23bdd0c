/*
 * Provides data access for schedule rows through the clublead_persistence_ctx entity manager:
 * creating one as a DRAFT, loading one by key, listing all by name, and finding one by name while
 * leaving deleted rows out. Status rules and runs live in ExchangedFileScheduleServiceBean.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds file schedules.
 */
@Stateless
public class ExchangedFileScheduleEntityServiceBean implements ExchangedFileScheduleEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ExchangedFileSchedule create(Scope scope, ScopeGrouping scopeGrouping, String name, String description, FileScheduleDTO schedule,
			ExchangedFileAgency agency, PropertyConfiguration agencyConfiguration, ExchangedFileStorageDTO storage) {
		ExchangedFileScheduleEntity entity = new ExchangedFileScheduleEntity(scope, scopeGrouping, name, description, schedule, agency,
				agencyConfiguration, storage);
		// The returned entity is managed, so later setter calls on it by the schedule service are
		// written back without a merge.
		em.persist(entity);
		return entity;
	}

	@Override
	public ExchangedFileSchedule findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		// em.find gives null for an unknown key; here that becomes the checked
		// ObjectNotFoundException, which find in the schedule service wraps.
		ExchangedFileScheduleEntity entity = em.find(ExchangedFileScheduleEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No exchanged file schedule " + id);
		}
		return entity;
	}

	@Override
	public Collection<? extends ExchangedFileSchedule> findAll() {
		// Returns every status, deleted ones included, ordered by name; callers filter by status.
		return em.createNamedQuery(ExchangedFileScheduleEntity.FIND_ALL, ExchangedFileScheduleEntity.class).getResultList();
	}

	/** The schedule (not deleted) with the name, or null when there is none. */
	@Override
	public ExchangedFileSchedule findByName(String name) {
		// When several live schedules share a name, only one is returned, and because the query
		// has no ordering, which one is not fixed.
		List<ExchangedFileScheduleEntity> schedules = em.createNamedQuery(ExchangedFileScheduleEntity.FIND_BY_NAME, ExchangedFileScheduleEntity.class)
				.setParameter(1, name)
				.setParameter(2, ExchangedFileScheduleStatus.DELETED)
				.setMaxResults(1)
				.getResultList();
		return schedules.isEmpty() ? null : schedules.get(0);
	}
}
