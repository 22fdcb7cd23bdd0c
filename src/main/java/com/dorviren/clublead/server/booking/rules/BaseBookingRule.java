/*
 * Root of the booking rules. It holds a clock and a time-zone provider and gives subclasses the
 * booking's start time and the current time.
 */
package com.dorviren.clublead.server.booking.rules;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.TimeZoneProvider;
import dk.talnotia.eclub.time.TimeZoneProviderImpl;

public abstract class BaseBookingRule implements IBookingRule {
	/**
	 * These fields are package-private and not final, so code in the same package can replace the
	 * clock or provider.
	 */
	Clock clock = Clocks.defaultClock();
	TimeZoneProvider timeZoneProvider = new TimeZoneProviderImpl();

	/**
	 * Reads the start of the data's time interval.
	 */
	protected final long getStartTime( BookingRulesData data ) {
		return data.getTimeInterval().getStart();
	}

	/**
	 * Asks the held clock for the current time in milliseconds.
	 */
	protected final long getCurrentTime() {
		return clock.timeMillis();
	}
}
