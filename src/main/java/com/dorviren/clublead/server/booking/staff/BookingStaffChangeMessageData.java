/*
 * Holds the data for a message telling a receiver which staff were added to a booking and which
 * were removed. The constructor takes the receiver, two Optional values (waiting list and
 * participation state), both staff lists and the booking template data. toTemplateData starts from
 * the base event data, adds the added staff under "addedStaffs"/"addedStaff" and the removed staff
 * under "removedStaffs"/"removedStaff", then merges in the booking fields. The scope and the
 * session id both come from the booking inside bookingData, so it must be set before either is
 * asked for. The two Optional values are available through their getters.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collections;
import java.util.List;

public class BookingStaffChangeMessageData extends EventData {

	private final BookingTemplateData bookingData;
	private final List<PersonStaffChangeData> addedStaffs;
	private final List<PersonTO> removedStaffs;
	private final Optional<Boolean> onWaitingList;
	private final Optional<ParticipationState> participationState;

	public BookingStaffChangeMessageData(
		final PersonTO receiver, 
		final Optional<Boolean> onWaitingList, 
		final Optional<ParticipationState> participationState,
		final List<PersonStaffChangeData> addedStaffs,
		final List<PersonTO> removedStaffs,
		final BookingTemplateData bookingData) {
		super(receiver);
		// Only the two Optional arguments are null-checked, so callers pass Optional.absent()
		// rather than null when there is no value. The lists and bookingData are stored without a
		// check.
		this.onWaitingList = Preconditions.checkNotNull(onWaitingList);
		this.participationState = Preconditions.checkNotNull(participationState);
		this.addedStaffs = addedStaffs;
		this.removedStaffs = removedStaffs;
		this.bookingData = bookingData;
	}

	@Override public Scope getScope() {
		return bookingData.getBooking().getCenter();
	}

	@Override public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.addList(addedStaffs, "addedStaffs", "addedStaff");
		data.addList(removedStaffs, "removedStaffs", "removedStaff");
		data.merge(bookingData);
		return data;
	}

	/**
	 * Sample with one added staff who substitutes someone, one removed staff, and both Optional
	 * values absent.
	 */
	public static BookingStaffChangeMessageData getDefaultTestInstance() {
		return new BookingStaffChangeMessageData(
			PersonTO.getDefaultTestInstance(),
			Optional.<Boolean> absent(),
			Optional.<ParticipationState> absent(),
			Collections.singletonList(PersonStaffChangeData.fromSubstitution(
				PersonTO.getDefaultTestInstance(), SimplePersonDTO.getDefaultTestInstance())),
			Collections.singletonList(PersonTO.getDefaultTestInstance()),
			BookingTemplateData.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Default instance"),
		};
	}
	
	public BookingTemplateData getBookingData() {
		return bookingData;
	}

	public List<PersonStaffChangeData> getAddedStaffs() {
		return addedStaffs;
	}

	public List<PersonTO> getRemovedStaffs() {
		return removedStaffs;
	}

	public Optional<Boolean> getOnWaitingList() {
		return onWaitingList;
	}

	public Optional<ParticipationState> getParticipationState() {
		return participationState;
	}

	@Override public String getSessionId() {
		return bookingData.getBooking().getKey().toBookingName();
	}

}
