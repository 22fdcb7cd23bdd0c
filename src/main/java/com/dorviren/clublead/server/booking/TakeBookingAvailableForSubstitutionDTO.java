package com.dorviren.clublead.server.booking;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Data Transfer Object for making a booking available for substitution.
 *
 */
public class TakeBookingAvailableForSubstitutionDTO  implements Serializable {

	/** Serial version UID. */
	private static final long serialVersionUID = 1L;

	/** The booking that is currently available for substitution. */
	private final BookingKey bookingKey;

	/** The staff member that will substitute for the other staff member in the booking. */
	private final EmployeeKey substituteStaff;

	/** The staff member in the booking that will be substituted by the substitute staff member. */
	private final @Nullable PersonKey existingStaff;

	public TakeBookingAvailableForSubstitutionDTO(BookingKey bookingKey, EmployeeKey substituteStaff,
			@Nullable PersonKey existingStaff) {
		super();
		// Fails with NullPointerException at construction if the booking or the substitute is
		// missing. Only the existing staff may be null.
		this.bookingKey = Preconditions.checkNotNull(bookingKey);
		this.substituteStaff = Preconditions.checkNotNull(substituteStaff);
		this.existingStaff = existingStaff;
	}

	public BookingKey getBookingKey() {
		return bookingKey;
	}

	public EmployeeKey getSubstituteStaff() {
		return substituteStaff;
	}

	public PersonKey getExistingStaff() {
		return existingStaff;
	}

	/**
	 * The log labels differ from the field names. Search logs for staffSubstitutePersonKey and
	 * staffBeingSubstitutedPersonKey.
	 */
	@Override
	public String toString() {
		// @formatter:off
		return MoreObjects.toStringHelper(this)
				.add("bookingKey", bookingKey)
				.add("staffSubstitutePersonKey", substituteStaff)
				.add("staffBeingSubstitutedPersonKey", existingStaff)
				.toString();
		// @formatter:on
	}
}
