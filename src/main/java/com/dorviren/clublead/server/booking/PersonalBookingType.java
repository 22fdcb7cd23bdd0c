/*
 * Defines the fixed set of personal booking list filters. Each one pairs the participation states
 * to include with an optional show-up value. The six constants are registered with the Type base
 * class by id, and get and getPersonalBookingTypes look them up through it. toString gives the
 * external name.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class PersonalBookingType extends Type<PersonalBookingType> implements Serializable {
	private static final long serialVersionUID = -5143127497357271587L;
	private final ParticipationState[] states;
	/**
	 * Null for FUTURE_BOOKINGS, HISTORIC and REVIEW, which set no show-up value; the other three
	 * require true or false.
	 */
	private final Boolean showedup;

	public static final PersonalBookingType FUTURE_BOOKINGS = new PersonalBookingType(1, "_eClub_FUTURE_BOOKINGS",
			"futureBookings",
			new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.PARTICIPATION,
					ParticipationState.TENTATIVE },
			null);
	public static final PersonalBookingType OLD_BOOKINGS = new PersonalBookingType(2, "_eClub_OLD_BOOKINGS",
			"oldBookings",
			new ParticipationState[] { ParticipationState.PARTICIPATION },
			true);
	/**
	 * Non-show-ups and show-ups both include BOOKED and CANCELLED and are told apart by the
	 * show-up flag; show-ups also include PARTICIPATION.
	 */
	public static final PersonalBookingType NON_SHOW_UPS = new PersonalBookingType(3, "_eClub_NON_SHOW_UPS",
			"nonShowUps",
			new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.CANCELLED },
			false);
	public static final PersonalBookingType SHOW_UPS = new PersonalBookingType(4, "_eClub_SHOW_UPS", "showUps",
			new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.PARTICIPATION,
					ParticipationState.CANCELLED },
			true);
	public static final PersonalBookingType HISTORIC = new PersonalBookingType(5, "_eClub_HISTORIC_BOOKINGS",
			"historicBookings",
			new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.CANCELLED,
					ParticipationState.PARTICIPATION, ParticipationState.REVIEW },
			null);
	public static final PersonalBookingType REVIEW = new PersonalBookingType(6, "_eClub_REVIEW", "reviewBookings",
			new ParticipationState[] { ParticipationState.REVIEW },
			null);

	private PersonalBookingType(int id, String resourceKeyName, String externalName, ParticipationState[] states,
			Boolean showedup) {
		super(id, resourceKeyName, externalName);
		this.states = states;
		this.showedup = showedup;
	}

	/**
	 * Returns the constant's own array, not a copy, so callers must not modify it.
	 */
	public ParticipationState[] getStates() {
		return this.states;
	}

	public Boolean getShowedup() {
		return this.showedup;
	}

	@Override
	public String toString() {
		return getExternalName();
	}

	/**
	 * Ids run from 1 for FUTURE_BOOKINGS to 6 for REVIEW.
	 */
	public static PersonalBookingType get(int id) {
		return getById(PersonalBookingType.class, id);
	}

	public static PersonalBookingType[] getPersonalBookingTypes() {
		return getAll(PersonalBookingType.class).toArray(new PersonalBookingType[0]);
	}

}
