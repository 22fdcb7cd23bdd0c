/*
 * Decides whether a person's birth date fits a booking's optional minimum and maximum age over the
 * booking's date interval. isAgeAllowedForBooking unwraps the restriction and passes its limits
 * and strictness flag to isWithinAge. That method checks the minimum first, then the maximum, and
 * fails at the first limit not met. Each limit becomes a date by adding the limit's amount, in its
 * unit, to the birth date; that date is then compared with one end of the interval.
 */
package com.dorviren.clublead.server.booking.agegroup;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import org.eclipse.jdt.annotation.Nullable;

public class AgeRestrictionChecker {

	public boolean isAgeAllowedForBooking(
			@Nullable final SimpleDate birthDate,
			@Nullable final AgeRestrictionDTO ageRestrictedByBooking,
			final SimpleDateInterval dateInterval) {
		Preconditions.checkNotNull(dateInterval);
		// A missing restriction returns true before the birth date is looked at, so an unknown
		// birth date only fails when a restriction exists.
		if (ageRestrictedByBooking == null) {
			// No restriction - then no problem
			return true;
		}
		// An absent strictness flag counts as non-strict.
		return isWithinAge(birthDate, ageRestrictedByBooking.getMin(), ageRestrictedByBooking.getMax(), dateInterval, ageRestrictedByBooking.isMinStrict().or(false));
	}
	
	private boolean isWithinAge(@Nullable SimpleDate birthDate, Optional<AgeLimit> minimumAge, Optional<AgeLimit> maximumAge, SimpleDateInterval dateInterval,
			boolean isStrictMinAge) {
		Preconditions.checkNotNull(dateInterval);
		if (birthDate == null) {
			// If we do not know the birthdate, then we cannot just approve it.
			return false;
		}
		if (minimumAge.isPresent()) {
			if (isStrictMinAge) {
				if (!isWithinStrictMinimumAge(birthDate, minimumAge.get(), dateInterval)) {
					return false;
				}
			}
			else if (!isWithinMinimumAge(birthDate, minimumAge.get(), dateInterval)) {
				return false;
			}
		}
		if (maximumAge.isPresent() && !isWithinMaximumAge(birthDate, maximumAge.get(), dateInterval)) {
			return false;
		}
		return true;
	}

	private boolean isWithinStrictMinimumAge(SimpleDate birthDate, AgeLimit minimumAge, SimpleDateInterval dateInterval) {
		// Strict means the minimum age must be reached by the interval's first day: born
		// 2010-03-01 with a 10-year minimum gives 2020-03-01, so an interval starting 2020-02-01
		// fails.
		SimpleDate dateWherePersonMeetsMinimumAgeRequirement = birthDate.add(minimumAge.getUnit().getTimeUnit(), minimumAge.getValue());
		return !dateWherePersonMeetsMinimumAgeRequirement.after(dateInterval.getFromDate());
	}
	
	private boolean isWithinMinimumAge(SimpleDate birthDate, AgeLimit minimumAge, SimpleDateInterval dateInterval) {
		SimpleDate dateWherePersonMeetsMinimumAgeRequirement = birthDate.add(minimumAge.getUnit().getTimeUnit(), minimumAge.getValue());
		// Non-strict only needs the minimum reached by the interval's last day, so the same person
		// passes if the interval ends on or after 2020-03-01.
		return !dateWherePersonMeetsMinimumAgeRequirement.after(dateInterval.getToDate());
	}
	
	private boolean isWithinMaximumAge(SimpleDate birthDate, AgeLimit maximumAge, SimpleDateInterval dateInterval) {
		// Adding max + 1 gives the day the person grows past the limit: with a 12-year maximum and
		// birth 2010-03-01 that is 2023-03-01, allowed only if after the interval's first day.
		SimpleDate dateWherePersonCrossesMaximumAgeRequirement = birthDate.add(maximumAge.getUnit().getTimeUnit(), maximumAge.getValue() + 1);
		return dateWherePersonCrossesMaximumAgeRequirement.after(dateInterval.getFromDate());
	}
}
