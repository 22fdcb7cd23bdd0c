/*
 * Holds the per-slide replacement results as a list field. ReplaceSlideResultController fills it
 * from the server response, and ReplaceSlideResultDialog shows it as table rows.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineReplaceSlideResultDTO;

public class ReplaceSlideResultModel extends BaseModel {

	final ListField<VendingMachineReplaceSlideResultDTO> results = new ListField<VendingMachineReplaceSlideResultDTO>(VendingMachineReplaceSlideResultDTO.class);
}
