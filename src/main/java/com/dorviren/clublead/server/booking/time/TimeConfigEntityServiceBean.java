/*
 * Persists and reads time configuration entities through the container's entity manager. create
 * builds an entity from the create DTO and persists it; the finders run named queries or a
 * primary-key lookup and hand the entities back as TimeConfig.
 */
package com.dorviren.clublead.server.booking.time;

import java.util.Collection;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Local persistence access for time configurations (TimeConfigEntity); a scope is given as its type id and id.
 */
@Stateless
public class TimeConfigEntityServiceBean implements TimeConfigEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public TimeConfig create(TimeConfigCreateDTO timeConfigCreateDTO)
	{
		TimeConfigEntity entity = new TimeConfigEntity(timeConfigCreateDTO);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends TimeConfig> findByScope(String scopeType, int scopeId)
	{
		// Positional parameter 1 is the scope type and 2 the scope id. A scope with no
		// configurations gives an empty list.
		return em.createNamedQuery(TimeConfigEntity.FIND_BY_SCOPE, TimeConfigEntity.class).setParameter(1, scopeType).setParameter(2, scopeId).getResultList();
	}

	@Override
	public TimeConfig findByPrimaryKey(Integer key) throws ObjectNotFoundException
	{
		// A null key never reaches em.find; it falls through to the same ObjectNotFoundException
		// as an absent row, so callers never get null back.
		TimeConfig timeConfig = key == null ? null : em.find(TimeConfigEntity.class, key);
		if (timeConfig == null) {
			throw new ObjectNotFoundException("No time configuration " + key);
		}
		return timeConfig;
	}

	@Override
	public Collection<? extends TimeConfig> findAll()
	{
		return em.createNamedQuery(TimeConfigEntity.FIND_ALL, TimeConfigEntity.class).getResultList();
	}
}
