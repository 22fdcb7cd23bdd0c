/*
 * Builds the frequency restriction calculator that matches a restriction's type, calendar or
 * sliding, and hands it the time zone, usage time provider and optional multi-access window
 * unchanged. Each calculator's constructor checks the type again, so the type chosen here and the
 * one it accepts must agree.
 */
package com.dorviren.clublead.server.privilege.restriction;

import com.google.common.base.Optional;

import java.util.TimeZone;

/**
 * @see FrequencyRestrictionCalculator
 * @see FrequencyRestrictionType
 * 
 */
public final class FrequencyRestrictionCalculatorFactory {

	private FrequencyRestrictionCalculatorFactory() {
	}


	public static FrequencyRestrictionCalculator getCalculator(TimeZone scopeTimeZone, UsageTimeProvider timeProvider, FrequencyRestriction restriction) {
		// With an absent window, processMultiAccessWindow returns usages as they are, so no usages
		// are squashed together.
		return getCalculator(scopeTimeZone, timeProvider, restriction, Optional.<MultiAccessWindow> absent());
	}

	public static FrequencyRestrictionCalculator getCalculator(TimeZone scopeTimeZone, UsageTimeProvider timeProvider, FrequencyRestriction restriction,
			Optional<MultiAccessWindow> multiAccessWindow) {
		switch (restriction.getType()) {
		case CALENDAR:
			return new CalendarFrequencyRestrictionCalculator(scopeTimeZone, timeProvider, restriction, multiAccessWindow);
		case SLIDING:
			return new SlidingFrequencyRestrictionCalculator(scopeTimeZone, timeProvider, restriction, multiAccessWindow);
		default:
			// Any other type fails here. A null type would throw a NullPointerException at the
			// switch instead.
			throw new IllegalArgumentException("Unknown FrequencyRestrictionType, was: " + restriction.getType());
		}

	}
}
