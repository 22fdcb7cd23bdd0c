/*
 * Event data for a change to a booking's activity, sent to one receiver. It carries the booking,
 * the previous activity and the staff list. The scope is resolved from the booking's center, the
 * session id is built from the booking key, and the template data adds staff, booking and the old
 * activity on top of the base event data. The static methods supply one sample instance for
 * template testing.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public class BookingActivityChangedEventData extends EventData {

	private static final long serialVersionUID = 1L;
	private final BookingDTO booking;
	private final SimpleActivityDTO oldActivity;
	private final Collection<InstructorMessageData> staffs;
	
	public BookingActivityChangedEventData(
			PersonTO receiver, 
			Collection<InstructorMessageData> staffs, 
			BookingDTO booking, 
			SimpleActivityDTO oldActivity) {
		
		super(receiver);
		// All three values are required. Objects.requireNonNull and Preconditions.checkNotNull
		// both throw NullPointerException on null.
		this.staffs = Objects.requireNonNull(staffs);
		this.booking = Preconditions.checkNotNull(booking);
		this.oldActivity = Preconditions.checkNotNull(oldActivity);
	}

	@Override
	public Scope getScope() {
		// Looks up the center scope through the global ScopeProvider, using the center key carried
		// in the booking's key.
		return ScopeProvider.getGlobal().getCenter(booking.getBookingKey().getCenterKey());
	}

	@Override
	public Data toTemplateData() {
		// Starts from the base event's data so that its nodes stay, then adds this event's three
		// nodes.
		Data data = super.toTemplateData();
		data.addNodes("staff", staffs);
		data.addNode("booking", booking);
		data.addNode("oldActivity", oldActivity);
		return data;
	}

	@Override
	public String getSessionId() {
		// Built from the booking key, so every event about the same booking gets the same session
		// id.
		return booking.getKey().toBookingName();
	}

	public static BookingActivityChangedEventData getDefaultTestInstance() {
		// Collections.singleton gives a one-element, unmodifiable staff collection.
		Collection<InstructorMessageData> staffs = Collections.singleton(InstructorMessageData.getDefaultTestInstance());
		return new BookingActivityChangedEventData(PersonTO.getDefaultTestInstance(), staffs, BookingDTO.getDefaultTestInstance(), SimpleActivityDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}

}
