package com.dorviren.clublead.server.inventory;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Service for managing inventory entities.
 * 
 */
@Local
public interface InventoryEntityService
{

	/**
	 * Creates a new inventory with the given data.
	 * 
	 * @param centerId
	 * @param name
	 * @param isDefault
	 * @param state
	 * @return The created inventory.
	 */
	public Inventory create(int centerId,
							String name,
							boolean isDefault,
							InventoryState state);


	/**
	 * @return All inventory entities which exist in the given center.
	 */
	public Collection<? extends Inventory> findByCenter(Integer centerId);


	/**
	 * @return The default inventory for the given center.
	 */
	public Inventory findDefaultByCenter(Integer centerId) throws ObjectNotFoundException;


	/**
	 * Retrieves an inventory by the specified id.
	 * 
	 * @param id
	 * @throws ObjectNotFoundException
	 */
	public Inventory findByPrimaryKey(Integer id) throws ObjectNotFoundException;


	/**
	 * @return All inventory entities.
	 */
	public Collection<? extends Inventory> findAll();

}
