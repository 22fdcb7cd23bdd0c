/*
 * Creates, finds and removes resource group nodes through the entity manager; create runs the
 * entity's create and post-create steps itself.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Resource group entity service over the named queries of {@link ResourceGroupEntity}.
 */
@Stateless
public class ResourceGroupEntityServiceBean implements ResourceGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ResourceGroup create(ResourceGroupCreateDTO createDTO) {
		ResourceGroupEntity entity = new ResourceGroupEntity();
		// The order matters: ejbCreate fills the columns, persist stores the row, and only then
		// can ejbPostCreate link the top node and count overrides. That step may throw after the
		// row has been persisted.
		entity.ejbCreate(createDTO);
		em.persist(entity);
		entity.ejbPostCreate(createDTO);
		return entity;
	}

	@Override
	public Collection<ResourceGroup> findTopNodes() {
		// Copied into a new ArrayList to widen the element type to ResourceGroup.
		return new ArrayList<ResourceGroup>(em.createNamedQuery(ResourceGroupEntity.FIND_TOP_NODES, ResourceGroupEntity.class).getResultList());
	}

	@Override
	public Collection<ResourceGroup> findByScopeAndTopNode(String scopeType, int scopeId, ResourceGroup topNode) {
		return new ArrayList<ResourceGroup>(em.createNamedQuery(ResourceGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, ResourceGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList());
	}

	@Override
	public ResourceGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is treated as not found, so both cases end in ObjectNotFoundException.
		ResourceGroupEntity entity = primaryKey == null ? null : em.find(ResourceGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No resource group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<ResourceGroup> findAll() {
		// Loads every node, top nodes and overrides alike, with an inline query.
		return new ArrayList<ResourceGroup>(em.createQuery("SELECT OBJECT(p) FROM ResourceGroup AS p", ResourceGroupEntity.class).getResultList());
	}

	@Override
	public void remove(ResourceGroup resourceGroup) {
		em.remove(resourceGroup);
	}
}
