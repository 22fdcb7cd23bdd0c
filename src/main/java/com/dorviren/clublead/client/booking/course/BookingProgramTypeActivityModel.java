/*
 * Holds the scope, the chosen activity and product, and the product list shown in the combo. The
 * fields are package-private, so they are reachable only from this package.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

public final class BookingProgramTypeActivityModel extends BaseModel {
	private static final long serialVersionUID = 8757743742515045620L;

	final ScopeField scope = new ScopeField();
	final Field<GeneralActivityDTO> selectedActivity = new Field<>(GeneralActivityDTO.class);
	final Field<MasterProductInterface> selectedProduct = new Field<>(MasterProductInterface.class);
	final ListField<MasterProductInterface> products = ListField.createDefaultEmptyNotPersisted(MasterProductInterface.class);
}
