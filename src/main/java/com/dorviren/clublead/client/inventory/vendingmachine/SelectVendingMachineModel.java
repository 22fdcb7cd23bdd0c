/*
 * Holds the state for picking one vending machine: a boolean flag, the collection of machines on
 * offer and the single chosen machine, each kept as a model field that same-package code reads and
 * sets directly.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

public class SelectVendingMachineModel extends BaseModel
{
	final BooleanField requiresUniqueInventory = new BooleanField();
	final CollectionField<VendingMachineDTO> vendingMachines = new CollectionField<>();
	final Field<VendingMachineDTO> selectedVendingMachine = new Field<>(VendingMachineDTO.class);
}
