/*
 * Serializable snapshot of a course's seat capacity, booked count and standby list slots, plus a
 * flag for next availability. getAvailable and isAvailable derive free seats and bookability from
 * these values, treating a null capacity as unlimited.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

public class CourseParticipationStatusDTO implements Serializable {
	private final Integer capacity;
	private final int booked;
	private final int standByListRemainingSlots;
	private final int standByListTotalSlots;
	private final boolean nextAvailable;
	
	/**
	 * Parameter order differs from field order: nextAvailable comes third, before the two standby
	 * slot counts.
	 */
	public CourseParticipationStatusDTO(final Integer capacity, final int booked, final boolean nextAvailable, final int standByListRemainingSlots, final int standByListTotalSlots) {
		this.capacity = capacity;
		this.booked = booked;
		this.nextAvailable = nextAvailable;
		this.standByListRemainingSlots = standByListRemainingSlots;
		this.standByListTotalSlots = standByListTotalSlots;
	}
	
	public Optional<Integer> getCapacity() {
		return Optional.fromNullable(capacity);
	}
	
	public int getBooked() {
		return booked;
	}
	
	public int getStandByListRemainingSlots() {
		return standByListRemainingSlots;
	}
	
	public int getStandByListTotalSlots() {
		return standByListTotalSlots;
	}
	
	public Optional<Integer> getAvailable() {
		if(capacity == null) { return Optional.<Integer>absent(); }
		// Plain subtraction with no floor, so an overbooked course gives a negative value;
		// capacity 10 with 12 booked yields of(-2).
		return Optional.of(capacity - booked);
	}
	
	public boolean isAvailable() {
		// True when there is no capacity, a free seat, or a remaining standby slot. With capacity
		// 10, 10 booked and 2 remaining standby slots it gives true; with 0 remaining slots it
		// gives false.
		return capacity == null || booked < capacity || standByListRemainingSlots > 0;
	}
	
	/**
	 * Returns the constructor flag as given; it is not derived from the counts.
	 */
	public boolean hasNextAvailability() {
		return nextAvailable;
	}

	@Override
	public int hashCode() {
		return Objects.hash(capacity,
		                    booked,
		                    nextAvailable,
		                    standByListRemainingSlots,
		                    standByListTotalSlots);
	}
	
	@Override
	public boolean equals(Object object) {
		if(object instanceof CourseParticipationStatusDTO) {
			CourseParticipationStatusDTO that = (CourseParticipationStatusDTO) object;
			
			return Objects.equals(capacity, that.capacity) &&
			       Objects.equals(booked, that.booked) &&
			       Objects.equals(nextAvailable, that.nextAvailable) &&
			       Objects.equals(standByListRemainingSlots, that.standByListRemainingSlots) &&
			       Objects.equals(standByListTotalSlots, that.standByListTotalSlots);
		}
		return false;
	}
	
	@Override
	public String toString() {
		return "CourseParticipationStatusDTO{" +
				"capacity=" + capacity +
				", booked=" + booked +
				", standByListRemainingSlots=" + standByListRemainingSlots +
				", standByListTotalSlots=" + standByListTotalSlots +
				", nextAvailable=" + nextAvailable +
				'}';
	}
}
