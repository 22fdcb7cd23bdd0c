/*
 * Holds the state shared by the dialog and its controller: the descriptors shown in the table, the
 * selected descriptor, the failed-unpark flag and the two include filters. Go baskets start
 * included and waiting-for-payment baskets do not, so the first load calls the server's
 * parked-including-Go query rather than reading the cache. The fields are package-private, so the
 * controller and dialog reach them directly.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;

public final class ParkedBasketModel extends BaseModel {

	private static final long serialVersionUID = -2813748275106008392L;

	final CollectionField<ParkedShoppingBasketDescriptor> parkedBasketDescriptors = new CollectionField<>();
	final Field<ParkedShoppingBasketDescriptor> selectedKey = new Field<>(ParkedShoppingBasketDescriptor.class);
	final BooleanField cannotUnparkSession = new BooleanField(false);
    final BooleanField includeWaitingForPayment = new BooleanField(false);
    final BooleanField includeGoBaskets = new BooleanField(true);

}
