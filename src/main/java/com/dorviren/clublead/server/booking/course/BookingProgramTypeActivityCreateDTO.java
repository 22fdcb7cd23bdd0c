/*
 * Serializable request to link an activity and a global product to a booking program type with an
 * initial state. The type key is left out of the constructor and filled in later through a setter,
 * so the object is complete only after setBookingProgramTypeKey has been called.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class BookingProgramTypeActivityCreateDTO implements Serializable {

	private static final long serialVersionUID = -481532223347955296L;
	/**
	 * This is the only field that is not final, and it stays null until setBookingProgramTypeKey
	 * is called.
	 */
	private BookingProgramTypeKey bookingProgramTypeKey;
	private final ActivityKey activityKey;
	private final GlobalProductKey globalProductKey;
	private final @NonNull BookingProgramTypeActivityState state;

	public BookingProgramTypeActivityCreateDTO(ActivityKey activityKey, GlobalProductKey globalProductKey, @NonNull BookingProgramTypeActivityState state) {
		this.activityKey = activityKey;
		this.globalProductKey = globalProductKey;
		this.state = state;
	}

	/**
	 * Setting this value changes hashCode and equals. Set it before storing the object in a
	 * hash-based collection, or the object can no longer be found there.
	 */
	public void setBookingProgramTypeKey(BookingProgramTypeKey bookingProgramTypeKey) {
		this.bookingProgramTypeKey = bookingProgramTypeKey;
	}

	public BookingProgramTypeKey getBookingProgramTypeKey() {
		return bookingProgramTypeKey;
	}

	public ActivityKey getActivityKey() {
		return activityKey;
	}

	public GlobalProductKey getGlobalProductKey() {
        return globalProductKey;
    }

	public BookingProgramTypeActivityState getState() {
        return state;
    }

	@Override
    public int hashCode() {
	    // The hash includes the mutable type key, so the same instance hashes differently before
	    // and after setBookingProgramTypeKey.
	    return Objects.hash(bookingProgramTypeKey, activityKey, globalProductKey, state);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof BookingProgramTypeActivityCreateDTO) {
			BookingProgramTypeActivityCreateDTO that = (BookingProgramTypeActivityCreateDTO) object;
			// Two requests that differ only in whether the type key has been set yet are not
			// equal.
			return Objects.equals(this.bookingProgramTypeKey, that.bookingProgramTypeKey)
			        && Objects.equals(this.activityKey, that.activityKey)
					&& Objects.equals(this.globalProductKey, that.globalProductKey)
					&& Objects.equals(this.state, that.state);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		        .add("bookingProgramTypeKey", bookingProgramTypeKey)
				.add("activityKey", activityKey)
				.add("globalProductKey", globalProductKey)
				.add("state", state)
				.toString();
	}
}
