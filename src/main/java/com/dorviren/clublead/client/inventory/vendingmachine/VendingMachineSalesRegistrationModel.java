/*
 * Holds the state shared by the sales registration controller and dialog: the vending machine key
 * given to the controller, and the sales registration print fetched for it, which the dialog reads
 * to build its rows.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintDTO;

public class VendingMachineSalesRegistrationModel extends BaseModel {
	final Field<Integer> vendingMachineKey = new Field<>(Integer.class);
	final Field<VendingMachineSalesRegistrationPrintDTO> salesRegistrationPrint = new Field<>(VendingMachineSalesRegistrationPrintDTO.class);

}
