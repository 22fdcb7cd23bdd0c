/*
 * Reports what a participation transplant did: participations moved, people whose participations
 * were cancelled, and the moved and cancelled participations whose holders were not notified. All
 * four collections are stored as passed in and returned unchanged.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.Participation;

import dk.talnotia.eclub.person.Person;

import java.util.Collection;

public class ParticipationsTransplantResultTO {
	private final Collection<Participation> movedParticipations;
	/**
	 * Holds people rather than participations, unlike the other three collections.
	 */
	private final Collection<Person> cancelledParticipants;
	private final Collection<Participation> unnotifiedMovedParticipations;
	private final Collection<Participation> unnotifiedCancelledParticipations;

	/**
	 * The first argument fills movedParticipations, which getMovedParticipations returns.
	 */
	public ParticipationsTransplantResultTO(
			final Collection<Participation> rolledOutParticipations,
			final Collection<Person> cancelledParticipants,
			final Collection<Participation> unnotifiedMovedParticipations,
			final Collection<Participation> unnotifiedCancelledParticipations) {
		super();
		this.movedParticipations = rolledOutParticipations;
		this.cancelledParticipants = cancelledParticipants;
		this.unnotifiedMovedParticipations = unnotifiedMovedParticipations;
		this.unnotifiedCancelledParticipations = unnotifiedCancelledParticipations;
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

}
