/*
 * A booking error that carries the schedule in which booking is allowed. getResourceKeyArguments
 * gives the booking name and the schedule's display string from the formatter's general bundle.
 * getFormattedSchedules renders the same schedule as a tab-indented text table, using the general
 * bundle of the booking's center, which it looks up through the global scope provider.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleDisplayRow;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Collection;

public class OutsideBookingWindowException extends BookingException
{

	private final Schedule	bookingWindow;
	private final String	bookingName;

	@Override
	public String getBookingName()
	{
		return this.bookingName;
	}

	/**
	 * Gives the booking window as a schedule
	 * 
	 * @return the date interval in which the booking is allowed to participate in
	 */
	public Schedule getBookingWindow()
	{
		return this.bookingWindow;
	}

	public OutsideBookingWindowException(FederatedIntegerKey bookingKey, String bookingName, Schedule bookingWindow)
	{
		super(bookingKey, bookingName);
		this.bookingWindow = bookingWindow;
		// The name is passed to the superclass and also kept here, and the overriding
		// getBookingName returns this copy.
		this.bookingName = bookingName;

	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
	{
		return new Object[]{ this.getBookingName(), this.getBookingWindow().toDisplayString(formatter.getGeneralBundle()) };
	}

	public final String getFormattedSchedules()
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(getBookingKey());
		Collection<ScheduleDisplayRow> rows = this.bookingWindow.toScheduleDisplayRows(CommonBundleHandleFactory.getGeneral(center));

		// Output starts with two newlines, then one line per row: a tab, the label left-aligned
		// and padded to 31 characters, a tab, the interval, and a newline. With no rows, only the
		// two leading newlines are returned.
		StringBuilder stringBuffer = new StringBuilder("\n\n");

		for (ScheduleDisplayRow row : rows)
		{
			stringBuffer.append("\t" + String.format("%-31s\t", row.getLabel()));
			stringBuffer.append(row.getInterval() + "\n");
		}

		return stringBuffer.toString();
	}
}
