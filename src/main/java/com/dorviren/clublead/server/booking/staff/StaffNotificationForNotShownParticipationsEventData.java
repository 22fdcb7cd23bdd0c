/*
 * Holds the data for telling a staff receiver which participants of a booking did not show up. The
 * booking and the participant list are both required to be non-null. toTemplateData adds the
 * booking as a node and the participations as a list. The session id is the booking key's booking
 * name.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collections;
import java.util.List;

public class StaffNotificationForNotShownParticipationsEventData extends EventData {

	private BookingDTO booking;
	private List<ParticipationDTO> notShownParticipants;

	public StaffNotificationForNotShownParticipationsEventData(PersonTO receiver, final BookingDTO booking, final List<ParticipationDTO> notShownParticipants) {
		super(receiver);
		this.booking = Preconditions.checkNotNull(booking);
		this.notShownParticipants = Preconditions.checkNotNull(notShownParticipants);
	}

	public BookingDTO getBooking() {
		return booking;
	}

	public List<ParticipationDTO> getNotShownParticipants() {
		return notShownParticipants;
	}

	@Override public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.addNode("booking", booking);
		// Each participation appears as a "participation" item inside "noShowParticipations". The
		// constructor accepts an empty list.
		data.addList(notShownParticipants, "noShowParticipations", "participation");
		return data;
	}

	@Override public String getSessionId() {
		return booking.getKey().toBookingName();
	}
	
	/**
	 * Sample containing one not-shown participation.
	 */
	public static StaffNotificationForNotShownParticipationsEventData getDefaultTestInstance() {
		return new StaffNotificationForNotShownParticipationsEventData(PersonTO.getDefaultTestInstance(), BookingDTO.getDefaultTestInstance(), Collections.singletonList(ParticipationDTO.getDefaultTestInstance()));
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
		};
	}
}
