/*
 * Holds the observable fields shared by the inventory status controller and its view. Changes to
 * the scope cause the inventories to be loaded. Changes to the selected inventory, the product or
 * the in-inventory flag cause the statuses to be reloaded.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryStatusDTO;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryStatusModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(InventoryStatusModel.class);

	final ScopeField scope = new ScopeField();
	final CollectionField<InventoryDTO> inventories = new CollectionField<>();
	final Field<InventoryDTO> selectedInventory = new Field<>(InventoryDTO.class);

	final Field<MasterProductInterface> product = new Field<>(MasterProductInterface.class);
	/**
	 * Set from whether the user holds the view-inventory-count role in the current scope.
	 */
	final BooleanField viewStatus = new BooleanField();
	final BooleanField viewOnlyInInventory = new BooleanField();

	final CollectionField<InventoryStatusDTO> statuses = new CollectionField<>();
	final Field<InventoryStatusDTO> selectedStatus = new Field<>(InventoryStatusDTO.class);
	/**
	 * When set, statuses are looked up as of the end of this day.
	 */
	final DateField onDate = new DateField();

}
