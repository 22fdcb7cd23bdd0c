/*
 * Holds the booking key whose history is shown and the changes loaded for it. Both are
 * package-private so the controller and dialog can use them directly.
 */
package com.dorviren.clublead.client.booking.change;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.server.booking.change.BookingChangeDTO;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class BookingChangesModel extends BaseModel {

	@SecondaryState
	final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();

	/**
	 * Filled by the controller's loadChanges and bound as the dialog's table input.
	 */
	@SecondaryState
	final CollectionField<BookingChangeDTO> changes = new CollectionField<>();
}
