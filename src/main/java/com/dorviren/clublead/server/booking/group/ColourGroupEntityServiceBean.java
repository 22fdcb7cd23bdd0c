/*
 * Creates, finds and removes colour group entities through one injected EntityManager. As for
 * activity groups, creation runs ejbCreate, persist and ejbPostCreate in that order, the finders
 * call the named queries declared on ColourGroupEntity, and a missing primary key surfaces as
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Colour group entity service over the named queries of {@link ColourGroupEntity}.
 */
@Stateless
public class ColourGroupEntityServiceBean implements ColourGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ColourGroup create(ColourGroupCreateDTO colourGroupCreateDTO) {
		ColourGroupEntity entity = new ColourGroupEntity();
		// ejbPostCreate is called only once the entity is persisted, so it runs against a managed
		// entity.
		entity.ejbCreate(colourGroupCreateDTO);
		em.persist(entity);
		entity.ejbPostCreate(colourGroupCreateDTO);
		return entity;
	}

	@Override
	public Collection<? extends ColourGroup> findTopNodes() {
		return em.createNamedQuery(ColourGroupEntity.FIND_TOP_NODES, ColourGroupEntity.class).getResultList();
	}

	@Override
	public Collection<? extends ColourGroup> findByScopeAndTopNode(String scopeType, int scopeId, ColourGroup topNode) {
		// Parameters are bound by position, so their order must match the query declared on
		// ColourGroupEntity.
		return em.createNamedQuery(ColourGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, ColourGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public Collection<? extends ColourGroup> findTopNodeByColour(String colour) {
		// Returns a collection, so callers must handle zero or several top nodes for one colour.
		return em.createNamedQuery(ColourGroupEntity.FIND_TOP_NODE_BY_COLOUR, ColourGroupEntity.class)
				.setParameter(1, colour)
				.getResultList();
	}

	@Override
	public Collection<? extends ColourGroup> findTopNodeByColorName(String colorName) {
		return em.createNamedQuery(ColourGroupEntity.FIND_TOP_NODE_BY_COLOR_NAME, ColourGroupEntity.class)
				.setParameter(1, colorName)
				.getResultList();
	}

	@Override
	public Collection<? extends ColourGroup> findColours() {
		return em.createNamedQuery(ColourGroupEntity.FIND_COLOURS, ColourGroupEntity.class).getResultList();
	}

	@Override
	public ColourGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is treated like a missing row rather than passed to em.find, which rejects
		// null.
		ColourGroupEntity entity = primaryKey == null ? null : em.find(ColourGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No colour group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends ColourGroup> findAll() {
		return em.createQuery("SELECT OBJECT(p) FROM ColourGroup AS p", ColourGroupEntity.class).getResultList();
	}

	@Override
	public void remove(ColourGroup colourGroup) {
		// em.remove requires the entity to be managed in the current persistence context.
		em.remove(colourGroup);
	}
}
