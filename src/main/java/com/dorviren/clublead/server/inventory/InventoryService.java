/*
 * Local EJB contract for listing a centre's inventories and changing their name, state and default
 * flag; InventoryServiceBean implements it on top of InventoryEntityService.
 */
package com.dorviren.clublead.server.inventory;

import java.util.Collection;

import javax.ejb.Local;

/**
 * The inventories (stock locations) of the centers and their life cycle.
 */
@Local
public interface InventoryService {

	/** The inventories of the center, with the deleted ones when asked. */
	Collection<Inventory> getInventories(int center, boolean includeDeleted);

	/**
	 * Creates an open inventory in the center, which becomes the default one when the center has
	 * no inventory that is not deleted.
	 */
	Inventory add(int center, String name);

	void update(Inventory inventory, String name);

	void open(Inventory inventory);

	void lock(Inventory inventory);

	/** Deletes the inventory; the default inventory and inventories still holding products cannot be deleted. */
	void delete(Inventory inventory) throws DefaultInventoryDeleteException, InventoryNotEmptyException;

	/** Makes the inventory the default one of its center. */
	void makeDefault(Inventory inventory);
}
