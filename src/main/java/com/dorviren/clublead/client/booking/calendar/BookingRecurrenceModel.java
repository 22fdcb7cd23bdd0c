/*
 * Holds the state shared by BookingRecurrenceDialog and its controller as package-private bound
 * fields. These cover the filter inputs, the loaded and checked bookings, the chosen change type
 * with its end date or time-unit amount, and the proposed new end dates. The dialog binds each
 * field to one widget.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Map;

public class BookingRecurrenceModel extends BaseModel {

	final ScopeField scope = new ScopeField();
	final DateIntervalField dateInterval = new DateIntervalField();
	/**
	 * List fields supply combo items, and the matching single fields (selectedState,
	 * selectedTimeUnit) hold the user's choice.
	 */
	final ListField<BookingState> states = new ListField<>(BookingState.class);
	final Field<BookingState> selectedState = new Field<>(BookingState.class);
	final ListField<BookingViewDTO> bookings = new ListField<>(BookingViewDTO.class);
	final ListField<BookingViewDTO> selectedBookings = new ListField<>(BookingViewDTO.class);
	final Field<BookingRecurrenceChangeType> bookingRecurrenceChangeType = new Field<>(BookingRecurrenceChangeType.class);
	final DateField endDate = new DateField();
	final IntegerField changeTimeUnits = new IntegerField();
	final ListField<TimeUnit> timeUnits = new ListField<>(TimeUnit.class);
	final Field<TimeUnit> selectedTimeUnit = new Field<>(TimeUnit.class);
	/**
	 * Keyed by a booking's main booking key, or by its own key when it has none, so one entry
	 * covers a whole series.
	 */
	final Field<Map<FederatedIntegerKey, SimpleDate>> changeEndDates = new Field(Map.class);

}
