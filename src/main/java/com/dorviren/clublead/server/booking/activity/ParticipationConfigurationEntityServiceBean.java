/*
 * Creates, finds and removes ParticipationConfigurationEntity rows with the container-managed
 * EntityManager of clublead_persistence_ctx, using the entity's named queries and reporting a
 * missing primary key as ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.activity;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the participation settings of activities ({@link ParticipationConfigurationEntity}).
 */
@Stateless
public class ParticipationConfigurationEntityServiceBean implements ParticipationConfigurationEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ParticipationConfiguration create(Activity activity, ParticipationConfigurationCreateDTO registrationConfiguration) {
		ParticipationConfigurationEntity entity = new ParticipationConfigurationEntity(activity, registrationConfiguration);
		// The returned entity stays managed, so later changes made through update are saved with
		// the transaction.
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends ParticipationConfiguration> findByUsageAccessGroup(Integer accessGroupKey) {
		// A null key binds null, which the equality in the query never matches, so it yields an
		// empty list rather than the settings open to anyone.
		return em.createNamedQuery(ParticipationConfigurationEntity.QUERY_FIND_BY_USAGE_ACCESS_GROUP, ParticipationConfigurationEntity.class)
				.setParameter("accessGroupId", accessGroupKey)
				.getResultList();
	}

	@Override
	public ParticipationConfiguration findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// em.find gives null for an unknown key instead of throwing, so the check maps that to the
		// checked exception callers expect.
		ParticipationConfigurationEntity entity = em.find(ParticipationConfigurationEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No participation configuration " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ParticipationConfiguration> findAll() {
		return em.createNamedQuery(ParticipationConfigurationEntity.QUERY_FIND_ALL, ParticipationConfigurationEntity.class).getResultList();
	}

	@Override
	public void remove(ParticipationConfiguration entity) {
		// Needs the managed ParticipationConfigurationEntity; JPA rejects a detached instance with
		// IllegalArgumentException.
		em.remove(entity);
	}
}
