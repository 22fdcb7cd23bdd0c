package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.inventory.InventoryKey;

import dk.talnotia.eclub.base.KeyedEntity;

/**
 * A stock location belonging to one center, keyed by an Integer id. Name, state and default flag
 * change through setters; the id and the center have no setter here.
 */
public interface Inventory extends KeyedEntity<Integer>
{

	/**
	 * Retrieves the id of this inventory.
	 */
	public Integer getId();


	/**
	 * @return InventoryKey
	 */
	public InventoryKey getInventoryKey();


	/**
	 * @return The key of the center which this inventory belongs to.
	 */
	public CenterKey getCenterKey();


	/**
	 * @return True if the inventory is the default one for its center.
	 */
	public boolean isDefault();


	/**
	 * Updates the name of the inventory.
	 * 
	 * @param name
	 */
	public void setName(String name);


	/**
	 * @return Name of the product inventory
	 */
	public String getName();


	/**
	 * @return The product inventory state
	 */
	public InventoryState getState();


	/**
	 * Updates the state of this inventory.
	 * 
	 * @param state
	 */
	public void setState(InventoryState state);


	/**
	 * @return The id of the center which this inventory belongs to.
	 */
	public int getCenter();


	/**
	 * Updates the default flag of this inventory.
	 * 
	 * @param isDefault
	 */
	public void setDefault(boolean isDefault);


	/**
	 * @return The DTO for this inventory.
	 */
	public InventoryDTO getDTO();

}
