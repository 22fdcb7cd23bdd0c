/*
 * Holds the destination page state: the chosen scope, every machine loaded for it and the machines
 * the user has checked. The page view binds these to its scope picker and its checkbox table.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

public class ReplaceSelectionDestVendingMachinesModel extends BaseModel {

    final ScopeField selectedScope = new ScopeField();

    final ListField<VendingMachineDTO> vendingMachines =
        new ListField<VendingMachineDTO>(VendingMachineDTO.class);

    final ListField<VendingMachineDTO> selectedVendingMachines =
        new ListField<VendingMachineDTO>(VendingMachineDTO.class);

}
