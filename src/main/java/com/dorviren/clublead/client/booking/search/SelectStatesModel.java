/*
 * Model for the booking state dialog, holding only the list of ticked states. The offered states
 * are the enum's values, so no field holds them.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.BookingState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectStatesModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(SelectStatesModel.class);

    final ListField<BookingState> selectedStates = new ListField<BookingState>(BookingState.class);
}
