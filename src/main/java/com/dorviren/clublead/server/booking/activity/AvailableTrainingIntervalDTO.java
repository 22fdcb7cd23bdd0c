/*
 * Immutable value for one instructor time interval. It records the activity, its type, an optional
 * booking with its state and an availability flag. Its start and stop times double as its
 * LimitedValidity period, and natural ordering sorts by start time alone. Changes are made through
 * copy methods that return new instances and leave the original as it is. equals and hashCode
 * compare all nine fields.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.Objects;

public class AvailableTrainingIntervalDTO implements Serializable, LimitedValidity, Comparable<AvailableTrainingIntervalDTO> {

	private final FederatedIntegerKey instructorKey;
	private final String instructorExternalId;

	/**
	 * Boxed times that may be null, which compareTo allows for. withNewStartAndEndTime fills them
	 * from SimpleDateTime.getLong using a center key.
	 */
	private final Long startTime;
	private final Long stopTime;
	private final Integer activityId;
	private final Integer activityTypeId;

	/**
	 * Must be a non-null Optional: pass Optional.absent() rather than null when no booking key
	 * applies, because the constructor rejects null.
	 */
	private final Optional<BookingKey> bookingKey;
	private final BookingState bookingState;
	private final boolean isAvailable;

	public AvailableTrainingIntervalDTO(FederatedIntegerKey instructorKey, String instructorExternalId, Long startTime, Long stopTime, Integer activityId, Integer activityTypeId, Optional<BookingKey> bookingKey, BookingState bookingState, boolean isAvailable) {
		// Only bookingKey is checked; every other argument, including the times and instructorKey,
		// may be null.
		Preconditions.checkNotNull(bookingKey);
		this.stopTime = stopTime;

		this.instructorKey = instructorKey;
		this.instructorExternalId = instructorExternalId;
		this.startTime = startTime;
		this.activityId = activityId;
		this.activityTypeId = activityTypeId;
		this.bookingKey = bookingKey;
		this.bookingState = bookingState;
		this.isAvailable = isAvailable;
	}

	public FederatedIntegerKey getInstructorKey() {
		return instructorKey;
	}

	public String getInstructorExternalId() {
		return instructorExternalId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getStopTime() {
		return stopTime;
	}

	public Integer getActivityId() {
		return activityId;
	}

	/**
	 * Exposes the start and stop times as the validity period required by LimitedValidity.
	 */
	@Override
	public Long getValidFrom() {
		return startTime;
	}

	@Override
	public Long getValidTo() {
		return stopTime;
	}
	
	@Override
	public String toString() {
		return MoreObjects
					.toStringHelper(this)
					.add("instructorKey", instructorKey)
					.add("instructorExternalId", instructorExternalId)
					.add("startTime", startTime)
					.add("stopTime", stopTime)
					.add("activityId", activityId)
					.add("activityTypeId", activityTypeId)
					.add("bookingKey", bookingKey)
					.add("bookingState", bookingState)
					.add("isAvailable", isAvailable)
					.toString();
	}

	public Optional<BookingKey> getBookingKey() {
		return bookingKey;
	}

	public BookingState getBookingState() {
		return bookingState;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal intervals always have equal
		// hash codes; isAvailable is boxed for the call.
		return Objects.hash(instructorKey, instructorExternalId, startTime, stopTime, activityId, activityTypeId, bookingKey, bookingState, isAvailable);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException.
		if (object instanceof AvailableTrainingIntervalDTO) {
			AvailableTrainingIntervalDTO o = (AvailableTrainingIntervalDTO) object;

            return Objects.equals(instructorKey, o.instructorKey) &&
                    Objects.equals(instructorExternalId, o.instructorExternalId) &&
                    Objects.equals(startTime, o.startTime) &&
                    Objects.equals(stopTime, o.stopTime) &&
                    Objects.equals(activityId, o.activityId) &&
                    Objects.equals(activityTypeId, o.activityTypeId) &&
                    Objects.equals(bookingKey, o.bookingKey) &&
                    Objects.equals(bookingState, o.bookingState) &&
                    Objects.equals(isAvailable, o.isAvailable);
		} else {
			return false;
		}
	}

	public Integer getActivityTypeId() {
		return activityTypeId;
	}

	/**
	 * Converts both SimpleDateTime values to longs in the given center's terms and keeps every
	 * other field, including the booking key and state.
	 */
	public AvailableTrainingIntervalDTO withNewStartAndEndTime(SimpleDateTime start, SimpleDateTime end, CenterKey centerKey) {
		return new AvailableTrainingIntervalDTO(instructorKey, instructorExternalId, start.getLong(centerKey), end.getLong(centerKey), activityId, activityTypeId, bookingKey, bookingState, isAvailable);
	}

	/**
	 * Copy that differs only in the availability flag; the times and booking data are carried over
	 * unchanged.
	 */
	public AvailableTrainingIntervalDTO withAvailable(boolean isAvailable){
		return new AvailableTrainingIntervalDTO(instructorKey, instructorExternalId, startTime, stopTime, activityId, activityTypeId, bookingKey, bookingState, isAvailable);
	}

	@Override
	public int compareTo(AvailableTrainingIntervalDTO o) {
		// Orders by startTime only and treats a null on either side as equal. For example, starts
		// 1000 and 2000 give a negative result, while null and 2000 give 0. Intervals with the
		// same start therefore compare as 0 even when equals is false, so a TreeSet would keep
		// just one of them.
		if (startTime != null && o.startTime != null)
			return startTime.compareTo(o.startTime);
		return 0;
	}

}
