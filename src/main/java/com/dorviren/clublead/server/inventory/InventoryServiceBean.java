/*
 * Implements InventoryService by reading inventories through InventoryEntityService and setting
 * name, state and default flag directly on the returned objects. Before a delete it asks
 * InventoryTransactionService for the inventory's stock.
 */
package com.dorviren.clublead.server.inventory;

import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The inventories of the centers (InventoryEntity): a center's first inventory is its default, a
 * deleted inventory keeps its row in state DELETED. The default inventory and inventories still
 * holding units of a product cannot be deleted.
 */
@Stateless
public class InventoryServiceBean implements InventoryService {

	@EJB
	private InventoryEntityService inventoryEntityService;

	@EJB
	private InventoryTransactionService inventoryTransactionService;

	@Override
	public Collection<Inventory> getInventories(int center, boolean includeDeleted) {
		List<Inventory> inventories = new ArrayList<>();
		for (Inventory inventory : inventoryEntityService.findByCenter(center)) {
			// The filtering happens here in memory on everything findByCenter returns.
			if (includeDeleted || inventory.getState() != InventoryState.DELETED) {
				inventories.add(inventory);
			}
		}
		return inventories;
	}

	@Override
	public Inventory add(int center, String name) {
		// The default flag is true only when the centre has no inventory that is not deleted. For
		// example, the first inventory of a centre becomes its default, and the second does not.
		return inventoryEntityService.create(center, name, getInventories(center, false).isEmpty(), InventoryState.OPEN);
	}

	@Override
	public void update(Inventory inventory, String name) {
		inventory.setName(name);
	}

	@Override
	public void open(Inventory inventory) {
		inventory.setState(InventoryState.OPEN);
	}

	@Override
	public void lock(Inventory inventory) {
		inventory.setState(InventoryState.LOCKED);
	}

	@Override
	public void delete(Inventory inventory) throws DefaultInventoryDeleteException, InventoryNotEmptyException {
		if (inventory.isDefault()) {
			throw new DefaultInventoryDeleteException();
		}
		// Asks for this inventory alone, with no product filter, only products with a non-zero
		// balance, and no date, so the latest balance is used. Any product left, including one
		// with a negative balance, blocks the delete, and the first one is named in the exception.
		List<InventoryStatusDTO> stock = inventoryTransactionService.getInventoryStatus(null, inventory, null, true, Optional.<Long>absent());
		if (!stock.isEmpty()) {
			throw new InventoryNotEmptyException(inventory.getName(), stock.get(0).getProductKey(), stock.get(0).getProductName());
		}
		inventory.setState(InventoryState.DELETED);
	}

	@Override
	public void makeDefault(Inventory inventory) {
		// Clears the flag on every inventory of the centre, the target and deleted ones included,
		// before setting it on the target, so at most one inventory of the centre ends up flagged.
		for (Inventory other : inventoryEntityService.findByCenter(inventory.getCenter())) {
			other.setDefault(false);
		}
		inventory.setDefault(true);
	}
}
