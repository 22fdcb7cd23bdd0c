/*
 * Persists, finds and removes ExtractGroupEntity rows and hands them out as ExtractGroup.
 */
package com.dorviren.clublead.server.extract;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Extract group entity service over the named queries of {@link ExtractGroupEntity}.
 */
@Stateless
public class ExtractGroupEntityServiceBean implements ExtractGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ExtractGroup create(final ExtractGroupCreateDTO extractGroupCreateDTO) {
		ExtractGroupEntity entity = new ExtractGroupEntity();
		// ejbCreate fills the fields before persist, and ejbPostCreate runs only once the entity
		// is managed; this order has to be kept.
		entity.ejbCreate(extractGroupCreateDTO);
		em.persist(entity);
		entity.ejbPostCreate(extractGroupCreateDTO);
		return entity;
	}

	@Override
	public Collection<? extends ExtractGroup> findTopNodes() {
		return em.createNamedQuery(ExtractGroupEntity.FIND_TOP_NODES, ExtractGroupEntity.class).getResultList();
	}

	@Override
	public Collection<? extends ExtractGroup> findByScopeAndTopNode(final String scopeType, final int scopeId,
			final ExtractGroup topNode) {
		// Positional parameters 1 to 3 are scope type, scope id and top node, in the named query's
		// order.
		return em.createNamedQuery(ExtractGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, ExtractGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public ExtractGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found instead of reaching em.find, which rejects null; both
		// cases throw the checked ObjectNotFoundException.
		ExtractGroupEntity entity = primaryKey == null ? null : em.find(ExtractGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No extract group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends ExtractGroup> findAll() {
		// Every group in every scope and state; callers do the filtering.
		return em.createQuery("SELECT OBJECT(e) FROM ExtractGroup AS e", ExtractGroupEntity.class).getResultList();
	}

	@Override
	public void remove(ExtractGroup extractGroup) {
		// em.remove needs a managed entity, so the group must be an instance loaded in the current
		// persistence context; the row is deleted, not marked.
		em.remove(extractGroup);
	}
}
