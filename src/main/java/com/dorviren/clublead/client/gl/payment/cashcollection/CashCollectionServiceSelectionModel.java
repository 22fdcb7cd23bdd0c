/*
 * Holds the state behind the cash collection service combo: whether the not-sent choice is
 * offered, the services to list and the one currently selected.
 */
package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;

public class CashCollectionServiceSelectionModel extends BaseModel {
	final BooleanField includeNotSent = new BooleanField();
	final CollectionField<CashCollectionServiceDTO> cashCollectionServices = new CollectionField<CashCollectionServiceDTO>();
	/**
	 * Public, unlike the other two fields, so code outside this package can read the selection.
	 */
	public final Field<CashCollectionServiceDTO> selectedCashCollectionService = new Field<CashCollectionServiceDTO>(CashCollectionServiceDTO.class);
}
