/*
 * Holds the class tab's filter state on top of the base model: the activity groups offered and the
 * one chosen, and the booking states offered and the one chosen. The fields are package-visible
 * and final, so the controller and view in this package read, listen to and bind them directly.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

public class ClassActivationModel extends BaseBookingActivationModel {
	@SecondaryState
	final ListField<ActivityGroupDTO> activityGroups = new ListField<ActivityGroupDTO>(ActivityGroupDTO.class);
	@SecondaryState
	final Field<ActivityGroupDTO> selectedActivityGroup = new Field<ActivityGroupDTO>(ActivityGroupDTO.class);
	@SecondaryState
	final ListField<BookingState> states = new ListField<BookingState>(BookingState.class);
	@SecondaryState
	final Field<BookingState> selectedState = new Field<BookingState>(BookingState.class);
}
