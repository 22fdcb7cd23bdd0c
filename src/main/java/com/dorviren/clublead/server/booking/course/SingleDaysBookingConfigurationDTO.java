/*
 * Holds a camp's single-day booking setting as nullable values and hands them out without nulls: a
 * null flag reads as disabled and a null span as an absent Optional.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.Optional;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * Whether single days of a camp can be booked, and from how long before the camp (absent: always).
 */
public class SingleDaysBookingConfigurationDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Boolean singleDaysBookingEnabledValue;
	private final TimeSpan allowSingleDaysFrom;

	public SingleDaysBookingConfigurationDTO(Boolean singleDaysBookingEnabledValue, TimeSpan allowSingleDaysFrom)
	{
		this.singleDaysBookingEnabledValue = singleDaysBookingEnabledValue;
		this.allowSingleDaysFrom = allowSingleDaysFrom;
	}

	public Optional<TimeSpan> getAllowSingleDaysFrom()
	{
		return Optional.fromNullable(allowSingleDaysFrom);
	}

	public boolean isSingleDaysBookingEnabled()
	{
		// Boolean.TRUE.equals maps both null and false to false, so an unset value never enables
		// single-day booking.
		return Boolean.TRUE.equals(singleDaysBookingEnabledValue);
	}
}
