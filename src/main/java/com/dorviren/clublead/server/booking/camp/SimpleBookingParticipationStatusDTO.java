/*
 * Sums up the participation status of one booking: an optional capacity, the booked count, and the
 * list of participants. A null capacity means no limit, so the booking is always available and no
 * remaining count can be given. Callers read free places through getAvailable and the participant
 * list as a copy.
 */
package com.dorviren.clublead.server.booking.camp;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class SimpleBookingParticipationStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer capacity;
	private final int booked;
	private final List<PersonKey> participationList;
	
	public SimpleBookingParticipationStatusDTO(final @Nullable Integer capacity, final int booked, final List<PersonKey> participationList) {
		this.capacity = capacity;
		this.booked = booked;
		this.participationList = participationList;
	}
	
	public boolean isAvailable() {
	    // Example: capacity 10 and booked 9 is available; booked 10 is not; a null capacity is
	    // always available.
	    return this.capacity == null || this.booked < capacity;
	}
	
	public Optional<Integer> getCapacity() {
		return Optional.fromNullable(capacity);
	}

	public int getBooked() {
		return booked;
	}
	
	public Optional<Integer> getAvailable() {
		// Gives capacity minus booked, absent when capacity is null. With capacity 10 and booked
		// 12 the result is -2, because negatives are not clamped.
		return getCapacity().transform(c -> c - booked);
	}

	public List<PersonKey> getParticipationList() {
		// Returns a copy on each call, while the constructor keeps the given list as is.
		return Lists.newArrayList(participationList);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(capacity, booked, participationList);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof SimpleBookingParticipationStatusDTO) {
			final SimpleBookingParticipationStatusDTO that = (SimpleBookingParticipationStatusDTO) object;
			// The int booked is boxed for Objects.equals, which then compares the values.
			return Objects.equals(this.capacity, that.capacity) && Objects.equals(this.booked, that.booked) && Objects.equals(this.participationList, that.participationList);
		} else {
			return false;
		}
	}
	
    @Override
    public String toString() {
      return MoreObjects.toStringHelper(this)
          .add("capacity", capacity)
          .add("booked", booked)
          .add("participationList", participationList)
          .toString();
    }
	
}
