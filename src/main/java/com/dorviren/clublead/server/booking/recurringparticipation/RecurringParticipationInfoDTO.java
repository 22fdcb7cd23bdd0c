/*
 * Carries the recurring participation something belongs to as an immutable serializable value: its
 * key, when it starts, the booking program by key and name, and the center. The only derived value
 * is the start in epoch milliseconds.
 */
package com.dorviren.clublead.server.booking.recurringparticipation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * The recurring participation (e.g. a course signup) a participation belongs to: when it starts and in which program.
 */
public class RecurringParticipationInfoDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final RecurringParticipationKey key;
	private final SimpleDateTime startTime;
	private final BookingProgramKey bookingProgramKey;
	private final String bookingProgramName;
	private final CenterKey centerKey;

	public RecurringParticipationInfoDTO(RecurringParticipationKey key, SimpleDateTime startTime, BookingProgramKey bookingProgramKey, String bookingProgramName, CenterKey centerKey)
	{
		this.key = key;
		this.startTime = startTime;
		this.bookingProgramKey = bookingProgramKey;
		this.bookingProgramName = bookingProgramName;
		this.centerKey = centerKey;
	}

	public RecurringParticipationKey getKey()
	{
		return key;
	}

	public SimpleDateTime getStartTime()
	{
		return startTime;
	}

	public BookingProgramKey getBookingProgramKey()
	{
		return bookingProgramKey;
	}

	public String getBookingProgramName()
	{
		return bookingProgramName;
	}

	public CenterKey getCenterKey()
	{
		return centerKey;
	}

	/**
	 * @return the start of the recurring participation in epoch milliseconds
	 */
	public long getStartTimeInMiliseconds()
	{
		// Passes the center's int id to getLong, so the conversion depends on the center; a null
		// centerKey or startTime makes this throw NullPointerException.
		return startTime.getLong(centerKey.toInt());
	}
}
