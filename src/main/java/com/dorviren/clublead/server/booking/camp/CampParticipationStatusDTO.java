package com.dorviren.clublead.server.booking.camp;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

/**
 * Info about the registered status for a person on a camp.
 */
public class CampParticipationStatusDTO implements Serializable {
	private static final long serialVersionUID = -7790210581550336112L;
	
	/**
	 * A null capacity or available count means bookings are not capacity restricted.
	 */
	private final Integer capacity;
	private final Integer available;
	/**
	 * Independent of capacity. It is stored as passed in and not derived from the counts.
	 */
	private final boolean isIndivualDayAvailable;
	
	public CampParticipationStatusDTO(Integer capacity, Integer available, boolean isIndivualDayAvailable) {
		this.capacity = capacity;
		this.available = available;
		this.isIndivualDayAvailable = isIndivualDayAvailable;
	}

	/**
	 * Get the capacity of the camp, if bookings are capacity restricted.
	 * 
	 * @return Optional containing capacity, if capacity restricted
	 */
	public Optional<Integer> getCapacity() {
		return Optional.fromNullable(capacity);
	}
		
	/**
	 * Get the number of available places on the camp, if bookings are capacity restricted.
	 * 
	 * @return Optional containing available places, if capacity restricted
	 */
	public Optional<Integer> getAvailable() {
		return Optional.fromNullable(available);
	}

	/**
	 * Returns true if there is room for the whole camp.
	 * 
	 * @return true if there is room for the whole camp.
	 */
	public boolean isFullCampAvailable() {
		// An unknown available count is treated as 1, so an unrestricted camp always has room.
		// Zero or a negative count gives false.
		return getAvailable().or(1) > 0;
	}
	
	/**
	 * Returns true if there are bookings available for individual days.
	 * 
	 * @return true if there are bookings available for individual days
	 */
	public boolean isIndivualDayAvailable() {
		return isIndivualDayAvailable;
	}

	@Override
	public String toString() {
		return MoreObjects
				.toStringHelper(this)
				.add("capacity", capacity)
				.add("available", available)
				.add("isIndivualDayAvailable", isIndivualDayAvailable)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(capacity, available, isIndivualDayAvailable);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof CampParticipationStatusDTO) {
			final CampParticipationStatusDTO that = (CampParticipationStatusDTO) object;
			return Objects.equals(this.capacity, that.capacity)
					&& Objects.equals(this.available, that.available)
					&& Objects.equals(this.isIndivualDayAvailable, that.isIndivualDayAvailable);
		}
		
		return false;
	}

}
