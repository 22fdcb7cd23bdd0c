package com.dorviren.clublead.server.booking.recurrence;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * The rule of a recurrence: on which dates a booking repeats.
 */
public interface RecurrenceData extends Serializable
{
	/**
	 * @return whether the booking repeats on the date, given the date of the main booking
	 */
	boolean occursOn(SimpleDate mainDate, SimpleDate date);

	/**
	 * @return the text the rule is stored as; {@link RecurrenceType#parse(String)} reads it back
	 */
	String format();

	/**
	 * @return the rule as text for people, e.g. "Every 2 weeks on monday, wednesday"
	 */
	String toDisplayString(dk.talnotia.eclub.util.general.BundleHandle bundle);
}
