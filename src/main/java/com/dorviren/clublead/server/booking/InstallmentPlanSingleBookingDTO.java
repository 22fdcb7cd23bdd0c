/*
 * Identifies one installment-plan booking either by a start date or by an existing booking key.
 * Each constructor fills one field and leaves the other null, so the getters report the unset one
 * as absent.
 */
package com.dorviren.clublead.server.booking;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class InstallmentPlanSingleBookingDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final SimpleDate startDate;
	private final BookingKey bookingKey;

	public InstallmentPlanSingleBookingDTO(SimpleDate startDate) {
		this.startDate = startDate;
		this.bookingKey = null;
	}

	public InstallmentPlanSingleBookingDTO(BookingKey bookingKey) {
		this.startDate = null;
		this.bookingKey = bookingKey;
	}

	public Optional<SimpleDate> getStartDate() {
		return Optional.fromNullable(startDate);
	}

	/**
	 * Present only when built from a booking key that is not null.
	 */
	public Optional<BookingKey> getBookingKey() {
		return Optional.fromNullable(bookingKey);
	}

	@Override
	public String toString() {
		return "InstallmentPlanSingleBookingDTO [startDate=" + startDate + ", bookingKey=" + bookingKey + "]";
	}
}
