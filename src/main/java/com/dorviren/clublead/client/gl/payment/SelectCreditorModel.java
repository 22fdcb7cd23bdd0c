/*
 * Holds the creditor selector's state: the provider of creditors, the creditors currently offered
 * and the chosen creditor.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.util.swt.widget.CreditorProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectCreditorModel extends BaseModel
{

	private static final Logger			log		= LoggerFactory.getLogger(SelectCreditorModel.class);

	final Field<CreditorProvider>		provider = new Field<>(CreditorProvider.class);
	/**
	 * Supplied by the creator rather than created here, so the selection is shared with whoever
	 * built the controller.
	 */
	final Field<ClearingHouseCreditorDTO> selectedClearingHouseCreditor;
	final CollectionField<ClearingHouseCreditorDTO> clearingHouseCreditors =  new CollectionField<>();

	public SelectCreditorModel(Field<ClearingHouseCreditorDTO> selectedClearingHouseCreditor)
	{
		this.selectedClearingHouseCreditor = selectedClearingHouseCreditor;
	}
}
