/*
 * Opens the inventory adjustment dialog over the main window, preset with a given inventory and
 * product, and records whether the user cancelled. The result is read right after open() returns
 * and is false until run has been called once.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class InventoryAdjustmentAction extends ClubLeadAction {
	private final Integer inventoryId;
	private final FederatedIntegerKey productKey;
	private boolean wasCancelled;

	/**
	 * Either argument may be null, and initData then skips that preset.
	 */
	public InventoryAdjustmentAction(final Integer inventoryId, final FederatedIntegerKey productKey) {
		this.inventoryId = inventoryId;
		this.productKey = productKey;
	}

	@Override
	public void run() {
		InventoryAdjustmentController controller = new InventoryAdjustmentController(Main.getInstance().getMainWindow().getShell());
		controller.initData(inventoryId, productKey);
		controller.open();
		wasCancelled = controller.wasCancelled();
	}

	public boolean wasCancelled() {
		return wasCancelled;
	}
}
