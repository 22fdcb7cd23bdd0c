/*
 * Holds the slide page state: every slide of the machine and the subset the user has checked. The
 * controller's selectAll fills the second list from the first.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;

public class ReplaceSelectionSlidesModel extends BaseModel {

    final ListField<VendingMachineSlideCreateDTO> vendingMachineSlides =
        new ListField<VendingMachineSlideCreateDTO>(VendingMachineSlideCreateDTO.class);

    final ListField<VendingMachineSlideCreateDTO> selectedVendingMachineSlides =
        new ListField<VendingMachineSlideCreateDTO>(VendingMachineSlideCreateDTO.class);

}
