/*
 * Persists and looks up inventory rows through the injected EntityManager of the
 * clublead_persistence_ctx unit, handing back InventoryEntity objects typed as Inventory. Creation
 * lets InventoryEntity.create fill the fields and then persists the entity. Lookups run named
 * queries declared on InventoryEntity with a positional centre parameter. The single-object
 * lookups turn an empty result into ObjectNotFoundException.
 */
package com.dorviren.clublead.server.inventory;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds inventories ({@link InventoryEntity}).
 */
@Stateless
public class InventoryEntityServiceBean implements InventoryEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Inventory create(int centerId, String name, boolean isDefault, InventoryState state)
	{
		InventoryEntity entity = new InventoryEntity();
		entity.create(centerId, name, isDefault, state);
		// Once persisted the entity is managed, so setter calls that callers make on the returned
		// object are written to the database with the transaction.
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends Inventory> findByCenter(Integer centerId)
	{
		return em.createNamedQuery(InventoryEntity.FIND_BY_CENTER, InventoryEntity.class)
				.setParameter(1, centerId)
				.getResultList();
	}

	@Override
	public Inventory findDefaultByCenter(Integer centerId) throws ObjectNotFoundException
	{
		List<InventoryEntity> inventories = em.createNamedQuery(InventoryEntity.FIND_DEFAULT_BY_CENTER, InventoryEntity.class)
				.setParameter(1, centerId)
				.getResultList();
		if (inventories.isEmpty())
		{
			throw new ObjectNotFoundException("No default inventory in center " + centerId);
		}
		// If several inventories of the centre are flagged default, the first row in query order
		// is returned.
		return inventories.get(0);
	}

	@Override
	public Inventory findByPrimaryKey(Integer id) throws ObjectNotFoundException
	{
		// A null id skips em.find, which rejects a null primary key, and is reported as not found
		// in the same way as an unknown id.
		InventoryEntity entity = id == null ? null : em.find(InventoryEntity.class, id);
		if (entity == null)
		{
			throw new ObjectNotFoundException("No inventory with id " + id);
		}
		return entity;
	}

	@Override
	public Collection<? extends Inventory> findAll()
	{
		return em.createNamedQuery(InventoryEntity.FIND_ALL, InventoryEntity.class).getResultList();
	}
}
