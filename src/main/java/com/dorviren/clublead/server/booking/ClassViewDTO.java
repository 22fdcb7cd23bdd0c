/*
 * Carries a read-only snapshot of one class booking and adapts it to IBookingData, so code written
 * for per-participant booking data can also take a class. All values are fixed at construction,
 * and the lists are stored as passed in. The participant-level methods give neutral answers here:
 * no participant, no participation state, not showed up, not on the waiting list, no recurring
 * participation and no override role. Equality and hashing look only at key, state and queue run
 * time.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ClassViewDTO implements Serializable, IBookingData {
	private static final long serialVersionUID = 2172031699536993565L;
	private final FederatedIntegerKey key;
	private final TimeInterval timeInterval;
	private final String name;
	private final SimpleActivityDTO activity;
	private final List<PersonName> staffNames;
	private final List<String> roomNames;
	private final BookingState state;
	private final TimeConfigDTO timeConfig;
	private final BookingParticipationStatusDTO participationStatus;
	/**
	 * Null until the booking's queue has run; hasQueueBeenRun tests exactly this.
	 */
	private final Long queueRunTime;
	private final Colour colour;
	/**
	 * May be null when the booking sets no age restriction; getAgeRestriction wraps it in an
	 * Optional.
	 */
	private final AgeRestrictionDTO ageRestrictedByBooking;

	public ClassViewDTO(FederatedIntegerKey key,
			TimeInterval timeInterval, String name,
			SimpleActivityDTO activity, List<PersonName> staffNames,
			List<String> roomNames, BookingState state,
			TimeConfigDTO timeConfig,
			BookingParticipationStatusDTO participationStatus,
			Long queueRunTime, Colour colour,
			@Nullable AgeRestrictionDTO ageRestrictedByBooking) {
		super();
		this.key = key;
		this.timeInterval = timeInterval;
		this.name = name;
		this.activity = activity;
		this.staffNames = staffNames;
		this.roomNames = roomNames;
		this.state = state;
		this.timeConfig = timeConfig;
		this.participationStatus = participationStatus;
		this.queueRunTime = queueRunTime;
		this.colour = colour;
		this.ageRestrictedByBooking = ageRestrictedByBooking;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public TimeInterval getTimeInterval() {
		return timeInterval;
	}

	public String getName() {
		return name;
	}

	public SimpleActivityDTO getActivity() {
		return activity;
	}

	public List<PersonName> getStaffNames() {
		return staffNames;
	}

	public List<String> getRoomNames() {
		return roomNames;
	}

	public BookingState getState() {
		return state;
	}

	public BookingParticipationStatusDTO getParticipationStatus() {
		return participationStatus;
	}

	public TimeConfigDTO getTimeConfig() {
		return timeConfig;
	}

	/**
	 * Returns the same value as getState, under the interface's name.
	 */
	@Override
	public BookingState getBookingState() {
		return state;
	}

	public Long getQueueRunTime() {
		return queueRunTime;
	}

	@Override
	public boolean hasQueueBeenRun() {
		return queueRunTime != null;
	}

	/**
	 * A class view is not tied to one participant, so it has no participation state to report and
	 * callers must expect null.
	 */
	@Override
	public ParticipationState getParticipationState() {
		return null;
	}

	@Override
	public boolean isShowedUp() {
		return false;
	}

	@Override
	public FederatedIntegerKey getBookingKey() {
		return this.key;
	}

	@Override
	public String getBookingName() {
		return this.name;
	}

	@Override
	public SimplePersonDTO getParticipant() {
		return null;
	}

	/**
	 * Returns false for every role name, so a class view grants no override role.
	 */
	@Override
	public boolean employeeHasOverrideRole(String roleName) {
		return false;
	}

	/**
	 * Uses the same three fields that equals compares, so equal views hash alike; name, time
	 * interval, staff and rooms play no part.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((queueRunTime == null) ? 0 : queueRunTime.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (!(obj instanceof ClassViewDTO))
			return false;
		final ClassViewDTO other = (ClassViewDTO) obj;

		// Two views with the same key, state and queue run time are equal even if their names,
		// staff or rooms differ.
		if (!key.equals(other.key))
			return false;
		if (!state.equals(other.state))
			return false;
		// Objects.equals lets two null run times, that is two unrun queues, compare equal.
		if (!Objects.equals(queueRunTime, other.queueRunTime))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "[ClassViewDTO: key=" + key + " state=" + state + " queueRunTime=" + queueRunTime + "]";
	}

	public Colour getColour() {
		return colour;
	}

	/**
	 * Class views have no main booking, so this is always null.
	 */
	@Override
	public TimeInterval getMainBookingTimeInterval() {
		return null;
	}

	@Override
	public Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
		return Optional.absent();
	}

	/**
	 * Looks up the center through the global scope provider from the booking key on each call,
	 * rather than storing it.
	 */
	@Override
	public CenterInfo getCenter() {
		return ScopeProvider.getGlobal().getCenter(key);
	}

	@Override
	public Optional<AgeRestrictionDTO> getAgeRestriction() {
		return Optional.fromNullable(ageRestrictedByBooking);
	}

	@Override
	public boolean isOnWaitingList() {
		return false;
	}
}
