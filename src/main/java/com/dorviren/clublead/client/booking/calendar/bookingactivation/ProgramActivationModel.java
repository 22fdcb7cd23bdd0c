/*
 * Holds the Programs tab state as observable fields that the view binds to widgets and the
 * controller's listeners react to, each option list beside the value currently picked from it. The
 * state list, the selected state and the booking program type list are marked SecondaryState.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

public class ProgramActivationModel extends BaseBookingActivationModel {
    private static final long serialVersionUID = 1L;

    @SecondaryState
    final ListField<BookingState> states = new ListField<>(BookingState.class);

    @SecondaryState
    final Field<BookingState> selectedState = new Field<>(BookingState.class);

    @SecondaryState
    final ListField<BookingProgramTypeDTO> bookingProgramTypes = new ListField<>(BookingProgramTypeDTO.class);

    /**
     * Its definition key filters both the activity search and the booking search.
     */
    final Field<BookingProgramTypeDTO> selectedBookingProgramType = new Field<>(BookingProgramTypeDTO.class);
    
	final ListField<SimpleActivityDTO> activities = new ListField<>(SimpleActivityDTO.class);
	
	final Field<SimpleActivityDTO> selectedActivity = new Field<>(SimpleActivityDTO.class);
	
    /**
     * A CAMP value here disables the activity filter and empties the activity list.
     */
    public final Field<ProgramType> programType = new Field<>(ProgramType.class);

    public final ListField<ProgramType> programTypes = ListField.createDefaultEmptyNotPersisted(ProgramType.class);

}
