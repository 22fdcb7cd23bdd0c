/*
 * Holds the wizard's shared state: the machine whose slides are copied and the models of the two
 * pages. ReplaceSlidesWizard fills these in createPageControllers and reads them when building the
 * replacement request.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.NewWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

public class ReplaceSlidesWizardModel extends NewWizardModel {

	final Field<VendingMachineDTO> origVendingMachine = new Field<VendingMachineDTO>(VendingMachineDTO.class);

	final Field<ReplaceSelectionDestVendingMachinesModel> replaceSelectionDestVendingMachinesModel = new Field<ReplaceSelectionDestVendingMachinesModel>(
			ReplaceSelectionDestVendingMachinesModel.class);

	final Field<ReplaceSelectionSlidesModel> replaceSelectionSlidesModel = new Field<ReplaceSelectionSlidesModel>(
			ReplaceSelectionSlidesModel.class);
}
