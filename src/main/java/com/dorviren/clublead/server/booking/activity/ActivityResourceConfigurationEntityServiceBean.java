/*
 * Creates, finds, lists and removes activity resource configuration entities through the injected
 * entity manager. Creation hands the owning activity and the DTO to the entity's constructor, so
 * the id is assigned by the table generator at persist.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the resource settings of activities ({@link ActivityResourceConfigurationEntity}).
 */
@Stateless
public class ActivityResourceConfigurationEntityServiceBean implements ActivityResourceConfigurationEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ActivityResourceConfiguration create(Activity parentActivity,
			ActivityResourceConfigurationCreateDTO activityResourceConfigurationCreateDTO) {
		ActivityResourceConfigurationEntity entity = new ActivityResourceConfigurationEntity(parentActivity, activityResourceConfigurationCreateDTO);
		// After persist the entity is managed, so later field changes in the same transaction are
		// written without another call.
		em.persist(entity);
		return entity;
	}

	@Override
	public ActivityResourceConfiguration findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key goes straight to EntityManager.find, which rejects it with
		// IllegalArgumentException rather than ObjectNotFoundException.
		ActivityResourceConfigurationEntity entity = em.find(ActivityResourceConfigurationEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No activity resource configuration " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ActivityResourceConfiguration> findAll() {
		return em.createNamedQuery(ActivityResourceConfigurationEntity.QUERY_FIND_ALL, ActivityResourceConfigurationEntity.class).getResultList();
	}

	@Override
	public void remove(ActivityResourceConfiguration activityResourceConfiguration) {
		// EntityManager.remove accepts only a managed entity, so the argument must come from this
		// persistence context.
		em.remove(activityResourceConfiguration);
	}
}
