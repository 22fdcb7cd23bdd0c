/*
 * Compares a person's age in whole years on a given day with an optional minimum. It uses only
 * static calls.
 */
package com.dorviren.clublead.person;

import java.time.Period;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Checks that a person is old enough for an email address to be captured.
 */
public final class MinimumAgeForEmailChecker {

	private MinimumAgeForEmailChecker() {
	}

	/**
	 * @param minAge the minimum age in years; null or 0 sets no minimum
	 * @return whether the person, born on the birth date, has reached the minimum age today; true when there is
	 *         no minimum or no birth date to check
	 */
	public static boolean isValid(final Integer minAge, final SimpleDate today, final Optional<SimpleDate> birthdate) {
		// A missing or non-positive minimum, or an unknown birth date, leaves nothing to check.
		if (minAge == null || minAge <= 0 || !birthdate.isPresent()) {
			return true;
		}
		// Period counts only whole years, so someone whose birthday is tomorrow still counts one
		// year younger. A birth date after today gives a negative age, which fails any positive
		// minimum.
		int age = Period.between(birthdate.get().getLocalDate(), today.getLocalDate()).getYears();
		return age >= minAge;
	}
}
