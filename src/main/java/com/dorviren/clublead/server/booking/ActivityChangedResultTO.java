/*
 * Mirrors the serializable result DTO, but it holds server-side Booking, Participation and Person
 * objects instead of DTOs, and it does not implement Serializable. In place of contact lists, it
 * keeps the moved and cancelled participations that are marked as unnotified. Every value is final
 * and set once in the constructor, and the collections are stored as passed.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.Participation;

import dk.talnotia.eclub.person.Person;

import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ActivityChangedResultTO {

	private final Booking booking;
	private final Collection<Participation> movedParticipations;
	private final Collection<Person> cancelledParticipants;
	private final Collection<Participation> unnotifiedMovedParticipations;
	private final Collection<Participation> unnotifiedCancelledParticipations;
	
	/**
	 * The rolledOutParticipations argument becomes movedParticipations. No argument is
	 * null-checked.
	 */
	public ActivityChangedResultTO(Booking booking, Collection<Participation> rolledOutParticipations, Collection<Person> cancelledParticipants, Collection<Participation> unnotifiedMovedParticipations, Collection<Participation> unnotifiedCancelledParticipations) {
		this.booking = booking;
		this.movedParticipations = rolledOutParticipations;
		this.cancelledParticipants = cancelledParticipants;
		this.unnotifiedMovedParticipations = unnotifiedMovedParticipations;
		this.unnotifiedCancelledParticipations = unnotifiedCancelledParticipations;
	}

	public Booking getBooking() {
		return booking;
	}

	public Collection<Participation> getMovedParticipations() {
		return movedParticipations;
	}

	public Collection<Person> getCancelledParticipants() {
		return cancelledParticipants;
	}
	
	public Collection<Participation> getUnnotifiedMovedParticipations() {
		return unnotifiedMovedParticipations;
	}
	
	public Collection<Participation> getUnnotifiedCancelledParticipations() {
		return unnotifiedCancelledParticipations;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("booking", booking)
			.append("movedParticipations", movedParticipations)
			.append("cancelledParticipants", cancelledParticipants)
			.append("unnotifiedMovedParticipations", unnotifiedMovedParticipations)
			.append("unnotifiedCancelledParticipations", unnotifiedCancelledParticipations)
			.toString();
	}
	
	
}
