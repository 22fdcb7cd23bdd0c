/*
 * Pairs one participant's person key with the bookings chosen for that participant on a camp.
 * Equality and hashing use both fields. Neither field is checked for null.
 */
package com.dorviren.clublead.server.booking.camp;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

public class CampParticipantSelectionDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final PersonKey participantKey;
	private final CampBookingSelectionDTO bookingSelections;
	
	public CampParticipantSelectionDTO(PersonKey participantKey, CampBookingSelectionDTO bookingSelections) {
		this.participantKey = participantKey;
		this.bookingSelections = bookingSelections;
	}
	
	public PersonKey getParticipantKey() {
		return this.participantKey;
	}
	
	public CampBookingSelectionDTO getBookingSelections() {
		return this.bookingSelections;
	}

	@Override
	public int hashCode() {
		// CampBookingSelectionDTO does not override equals or hashCode, so two instances here
		// match only when they share the same selection object.
		return Objects.hash(participantKey, bookingSelections);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof CampParticipantSelectionDTO) {
			final CampParticipantSelectionDTO that = (CampParticipantSelectionDTO) object;
			return Objects.equals(this.participantKey, that.participantKey) &&
					Objects.equals(this.bookingSelections, that.bookingSelections);
		}
		
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("participantKey", participantKey)
				.add("bookingSelections", bookingSelections)
				.toString();
	}
}
