/*
 * Serializable carrier for a booking together with the participations that were moved, the people
 * whose participation was cancelled, and a contact list for each of those groups. All five values
 * are set once in the constructor and are only read back through getters and toString. The
 * collections and contact lists are kept as the references passed in, with no null checks and no
 * copying.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ActivityChangeResultDTO implements Serializable {

	private final BookingDTO booking;
    private final Collection<ParticipationDTO> movedParticipations;
    private final Collection<SimplePersonDTO> cancelledParticipants;
    private final BookingContactListDTO contactListMovedParticipants;
    private final BookingContactListDTO contactListCancelledParticipants;
	
	/**
	 * The rolledOutParticipations argument is stored as movedParticipations, and
	 * getMovedParticipations reads it back.
	 */
	public ActivityChangeResultDTO(BookingDTO booking, 
			Collection<ParticipationDTO> rolledOutParticipations, 
			Collection<SimplePersonDTO> cancelledParticipants,
			BookingContactListDTO contactListMovedParticipants,
			BookingContactListDTO contactListCancelledParticipants) {

		this.booking = booking;
		this.movedParticipations = rolledOutParticipations;
		this.cancelledParticipants = cancelledParticipants;
		this.contactListMovedParticipants = contactListMovedParticipants;
		this.contactListCancelledParticipants = contactListCancelledParticipants;
	}

	public BookingDTO getBooking() {
		return booking;
	}

	public Collection<ParticipationDTO> getMovedParticipations() {
		return movedParticipations;
	}

	public Collection<SimplePersonDTO> getCancelledParticipants() {
		return cancelledParticipants;
	}
	
	public BookingContactListDTO getContactListMovedParticipants() {
		return contactListMovedParticipants;
	}
	
	public BookingContactListDTO getContactListCancelledParticipants() {
		return contactListCancelledParticipants;
	}

	@Override
	public String toString() {
		// Uses the commons-lang ToStringBuilder with its default style and lists all five fields
		// by name.
		return new ToStringBuilder(this)
			.append("booking", booking)
			.append("movedParticipations", movedParticipations)
			.append("cancelledParticipants", cancelledParticipants)
			.append("contactListMovedParticipants", contactListMovedParticipants)
			.append("contactListCancelledParticipants", contactListCancelledParticipants)
			.toString();
	}
	
	
}
