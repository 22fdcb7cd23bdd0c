/*
 * Holds the state that VendingMachinesController and VendingMachinesView share as observable
 * fields: the view binds its widgets and conditions to them, and the controller listens to center
 * and includeBlocked to refill vendingMachines.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

public class VendingMachinesModel extends BaseModel {

    final CenterField center;

    final BooleanField includeBlocked;

    final CollectionField<VendingMachineDTO> vendingMachines;
    /**
     * Set to null on each reload, then to the reloaded DTO that has the same key, if there is one.
     */
    final Field<VendingMachineDTO> selectedVendingMachine;

    // Constructors

    public VendingMachinesModel() {
        // Init

        center = new CenterField();
        includeBlocked = new BooleanField();

        vendingMachines = new CollectionField<>();
        selectedVendingMachine = new Field<>(VendingMachineDTO.class);
    }
}
