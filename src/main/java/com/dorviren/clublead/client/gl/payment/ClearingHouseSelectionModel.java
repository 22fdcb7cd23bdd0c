/*
 * Holds the state behind a clearing house combo box: whether an "all" entry is offered, the
 * provider the list comes from, the available clearing houses and the current choice. The
 * controller refills the list and the choice whenever the provider changes, and the view binds its
 * combo to them.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;

/**
 * The clearing house selection model
 * 
 */
public class ClearingHouseSelectionModel extends BaseModel {

	final BooleanField includeAll = new BooleanField();
	final Field<ClearingProvider> clearingProvider = new Field<ClearingProvider>(ClearingProvider.class);
	final CollectionField<ClearingHouseData> clearingHouses = new CollectionField<ClearingHouseData>();
	/**
	 * Public, unlike the other fields, so code outside the package can read the chosen clearing
	 * house.
	 */
	public final Field<ClearingHouseData> selectedClearingHouse = new Field<ClearingHouseData>(ClearingHouseData.class);
}
