/*
 * Immutable value holding one booking's key, the key of the course program it belongs to, its
 * capacity, seats booked, start time, instructor and an optional age restriction. The constructor
 * null-checks only the two keys and stores every other value as given. equals, hashCode and
 * toString all cover all seven fields, so two instances match only when every value matches.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class BookingData
{
	
	private final BookingKey bookingKey;
	private final BookingProgramKey courseKey;
	/**
	 * Boxed, so capacity may be null while seatsBooked cannot be; equals compares it with
	 * Objects.equals, so two null capacities count as equal.
	 */
	private final Integer capacity;
	private final int seatsBooked;
	private final long startTime;
	private final PersonKey instructor;
	private final AgeRestrictionDTO ageRestrictedByBooking;
	
	public BookingData(BookingKey bookingKey, BookingProgramKey courseKey, Integer capacity, int seatsBooked, long bookingStartTime, PersonKey instructor, @Nullable AgeRestrictionDTO ageRestriction)
	{
		// Throws NullPointerException at once if either key is missing; instructor and capacity
		// get no such check.
		this.bookingKey = Preconditions.checkNotNull(bookingKey);
		this.courseKey = Preconditions.checkNotNull(courseKey);
		this.capacity = capacity;
		this.seatsBooked = seatsBooked;
		this.startTime = bookingStartTime;
		this.instructor = instructor;
		// May hold null, because the parameter is @Nullable; readers get it through the Optional
		// getter below.
		this.ageRestrictedByBooking = ageRestriction;
	}
	
	public BookingKey getBookingKey()
	{
		return bookingKey;
	}
	
	public BookingProgramKey getCourseKey()
	{
		return courseKey;
	}
	
	public Integer getCapacity()
	{
		return capacity;
	}

	public int getSeatsBooked()
	{
		return seatsBooked;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public PersonKey getInstructor()
	{
		return instructor;
	}
	
	/**
	 * The age restriction set by the booking, if any.
	 */
	public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking()
	{
		// Wraps the stored reference on each call: null gives an absent Optional, any other value
		// a present one.
		return Optional.fromNullable(ageRestrictedByBooking);
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
			.add("bookingKey",bookingKey)
			.add("courseKey",courseKey)
			.add("capacity",capacity)
			.add("seatsBooked",seatsBooked)
			.add("startTime",startTime)
			.add("instructor",instructor)
			.add("ageRestrictedByBooking",ageRestrictedByBooking)
		.toString();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same seven fields that equals compares, so equal instances hash alike; a
		// field added to one must be added to the other.
		return Objects.hash(bookingKey,courseKey,capacity,seatsBooked,startTime,instructor, ageRestrictedByBooking);
	}

	@Override
	public boolean equals(Object object)
	{
		// A null argument or an object of another type fails instanceof and falls through to
		// false; the primitive fields are compared with ==.
		if (object instanceof BookingData)
		{
			final BookingData that = (BookingData) object;
			
			return Objects.equals(this.bookingKey,that.bookingKey)
				&& Objects.equals(this.courseKey,that.courseKey)
				&& Objects.equals(this.capacity,that.capacity)
				&& this.seatsBooked == that.seatsBooked
				&& this.startTime == that.startTime
				&& Objects.equals(this.instructor,that.instructor)
				&& Objects.equals(this.ageRestrictedByBooking,that.ageRestrictedByBooking)
			;
		}
		return false;
	}

}
