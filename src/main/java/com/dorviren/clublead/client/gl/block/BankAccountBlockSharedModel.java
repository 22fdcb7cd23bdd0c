/*
 * Declares the selection state shared by the list screen and the entry dialog: a scope, the
 * clearing houses offered for it with the chosen one, and the chosen clearing house's creditors
 * with the chosen creditor.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;

/** This class contains the shared model elements needed to show the bank accounts to block on clearing houses */
abstract class BankAccountBlockSharedModel extends BaseModel {
	final ScopeField scope = new ScopeField();
	/**
	 * The list controller refills these through BankAccountBlockControllerUtil when the scope or
	 * the selected clearing house changes, and the combos take their items from them.
	 */
	final CollectionField<ClearingHouseData> clearingHouses = CollectionField.createDefaultEmptyPersisted();
	final Field<ClearingHouseData> selectedClearingHouse = Field.create(ClearingHouseData.class);
	final CollectionField<ClearingHouseCreditorDTO> creditors = CollectionField.createDefaultEmptyPersisted();
	final Field<ClearingHouseCreditorDTO> selectedCreditor = Field.create(ClearingHouseCreditorDTO.class);
}
