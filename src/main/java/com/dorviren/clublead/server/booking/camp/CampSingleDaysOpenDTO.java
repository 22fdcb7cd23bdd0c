/*
 * Holds whether a camp allows single-day booking and the date from which single days open, and
 * answers whether single-day selection is open now for a given center. The opening date is
 * computed once in the constructor from the camp start date and an optional time span.
 * isSingleDaySelectionOpen combines the flag with that date and treats a missing date as already
 * open.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class CampSingleDaysOpenDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final boolean singleDaysAllowed;
	private final @Nullable SimpleDate openDateForSingleDays;

	/**
	 * With a null span no opening date is stored, so single days count as open as soon as they are
	 * allowed; otherwise the date is campStartDate.remove(span).
	 */
	public CampSingleDaysOpenDTO(boolean singleDaysAllowed, SimpleDate campStartDate, @Nullable TimeSpan allowSingleDaysFrom) {
		this.singleDaysAllowed = singleDaysAllowed;
		openDateForSingleDays = Optional.fromNullable(allowSingleDaysFrom)
				.transform(timeSpan -> campStartDate.remove(timeSpan))
				.orNull();
	}

	public boolean isSingleDaySelectionOpen(final CenterKey centerKey) {
		// True only if the flag is set and there is either no opening date or a date not in the
		// future for the center; when the flag is false the date is never consulted.
		return singleDaysAllowed && getOpenDateForSingleDays()
				.transform(date -> !date.isInTheFuture(centerKey))
				.or(true);
	}

	public Optional<SimpleDate> getOpenDateForSingleDays() {
		return Optional.fromNullable(openDateForSingleDays);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("singleDaysAllowed", singleDaysAllowed)
				.add("openDateForSingleDays", openDateForSingleDays)
				.toString();
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(singleDaysAllowed, openDateForSingleDays);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof CampSingleDaysOpenDTO) {
			CampSingleDaysOpenDTO that = (CampSingleDaysOpenDTO) object;
			return Objects.equals(singleDaysAllowed, that.singleDaysAllowed)
					&& Objects.equals(openDateForSingleDays, that.openDateForSingleDays);
		}
		return false;
	}
}
