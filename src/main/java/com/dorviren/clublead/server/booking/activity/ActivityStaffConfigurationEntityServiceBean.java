/*
 * Creates, finds and removes ActivityStaffConfigurationEntity rows through the container-managed
 * EntityManager of the clublead_persistence_ctx unit. Queries use the named queries declared on
 * the entity, and findByPrimaryKey turns a missing row into ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroup;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the staff functions of activities ({@link ActivityStaffConfigurationEntity}).
 */
@Stateless
public class ActivityStaffConfigurationEntityServiceBean implements ActivityStaffConfigurationEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ActivityStaffConfiguration create(Activity activity, ActivityStaffConfigurationCreateDTO dto) {
		ActivityStaffConfigurationEntity entity = new ActivityStaffConfigurationEntity(activity, dto);
		// The returned object is the managed instance, so later changes made through update are
		// written back by the persistence context.
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends ActivityStaffConfiguration> findByStaffGroup(StaffGroup staffGroup) {
		// staffGroup must be non-null since its key is read at once; functions with no staff group
		// are never in the result.
		return em.createNamedQuery(ActivityStaffConfigurationEntity.QUERY_FIND_BY_STAFF_GROUP, ActivityStaffConfigurationEntity.class)
				.setParameter("staffGroupId", staffGroup.getKey())
				.getResultList();
	}

	@Override
	public ActivityStaffConfiguration findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// em.find returns null for an unknown key instead of throwing, hence the explicit check.
		ActivityStaffConfigurationEntity entity = em.find(ActivityStaffConfigurationEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No activity staff configuration " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends ActivityStaffConfiguration> findAll() {
		return em.createNamedQuery(ActivityStaffConfigurationEntity.QUERY_FIND_ALL, ActivityStaffConfigurationEntity.class).getResultList();
	}

	@Override
	public void remove(ActivityStaffConfiguration entity) {
		// Needs the managed ActivityStaffConfigurationEntity, not a detached copy or another
		// implementation; JPA rejects a detached instance with IllegalArgumentException.
		em.remove(entity);
	}
}
