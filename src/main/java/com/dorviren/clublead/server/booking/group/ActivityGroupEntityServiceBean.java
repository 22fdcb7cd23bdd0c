/*
 * Creates, finds and removes ActivityGroupEntity rows through one injected EntityManager. Creation
 * runs the entity's lifecycle methods around persist, and the finders call the named queries
 * declared on the entity, so query names and parameter positions must match those declarations.
 * Results are the managed entities themselves, so callers change the stored rows by calling their
 * setters.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Activity group entity service over the named queries of {@link ActivityGroupEntity}.
 */
@Stateless
public class ActivityGroupEntityServiceBean implements ActivityGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ActivityGroup create(ActivityGroupCreateDTO activityGroupCreateDTO) {
		ActivityGroupEntity entity = new ActivityGroupEntity();
		// ejbCreate must run before persist so the columns are filled, and ejbPostCreate after it,
		// because its override check queries rows that must already include the new node.
		entity.ejbCreate(activityGroupCreateDTO);
		em.persist(entity);
		entity.ejbPostCreate(activityGroupCreateDTO);
		return entity;
	}

	@Override
	public Collection<? extends ActivityGroup> findTopNodes() {
		return em.createNamedQuery(ActivityGroupEntity.FIND_TOP_NODES, ActivityGroupEntity.class).getResultList();
	}

	@Override
	public Collection<? extends ActivityGroup> findByScopeAndTopNode(String scope, int scopeKey, ActivityGroup topNode) {
		return em.createNamedQuery(ActivityGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, ActivityGroupEntity.class)
				.setParameter(1, scope)
				.setParameter(2, scopeKey)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public Collection<? extends ActivityGroup> findByName(String name) {
		return em.createNamedQuery(ActivityGroupEntity.FIND_BY_NAME, ActivityGroupEntity.class)
				.setParameter(1, name)
				.getResultList();
	}

	@Override
	public ActivityGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is treated like a missing row, so both give ObjectNotFoundException instead
		// of the IllegalArgumentException em.find throws for null.
		ActivityGroupEntity entity = key == null ? null : em.find(ActivityGroupEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No activity group with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ActivityGroup> findAll() {
		return em.createQuery("SELECT OBJECT(p) FROM ActivityGroup AS p", ActivityGroupEntity.class).getResultList();
	}

	@Override
	public void remove(ActivityGroup activityGroup) {
		// The entity must be managed in this persistence context; em.remove triggers its PreRemove
		// method, ejbRemove, which flushes the cache.
		em.remove(activityGroup);
	}

	@Override
	public Collection<ActivityGroup> findByParent(ActivityGroup parent) {
		// Copied into a new ArrayList so the entity-typed result list can be returned as
		// Collection<ActivityGroup>.
		return new ArrayList<ActivityGroup>(em.createNamedQuery(ActivityGroupEntity.FIND_BY_PARENT, ActivityGroupEntity.class)
				.setParameter(1, parent)
				.getResultList());
	}
}
