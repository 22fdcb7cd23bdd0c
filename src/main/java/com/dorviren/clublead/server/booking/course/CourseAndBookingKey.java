/*
 * Pairs a course key with the key of one of its bookings as one serializable value, equal and
 * hashed by both keys together so it can key maps and sets.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;

/**
 * A course and one of its bookings.
 */
public final class CourseAndBookingKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final BookingProgramKey courseKey;
	private final BookingKey bookingKey;

	public CourseAndBookingKey(BookingProgramKey courseKey, BookingKey bookingKey)
	{
		this.courseKey = courseKey;
		this.bookingKey = bookingKey;
	}

	public BookingProgramKey getCourseKey()
	{
		return courseKey;
	}

	public BookingKey getBookingKey()
	{
		return bookingKey;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The class is final, so instanceof also rules out subclasses, and it returns false for
		// null.
		if (!(obj instanceof CourseAndBookingKey)) {
			return false;
		}
		CourseAndBookingKey other = (CourseAndBookingKey) obj;
		// Either key may be null: two pairs with the same course key and null booking keys are
		// equal.
		return java.util.Objects.equals(courseKey, other.courseKey) && java.util.Objects.equals(bookingKey, other.bookingKey);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(courseKey, bookingKey);
	}
}
