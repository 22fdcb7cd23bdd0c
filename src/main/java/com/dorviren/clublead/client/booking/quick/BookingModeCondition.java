/*
 * A static condition that holds when the booking's activity explicitly does not require planning
 * or the calendar is in planning mode, and otherwise carries a bundle text.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class BookingModeCondition extends StaticCondition
{

	public BookingModeCondition(BookingViewDTO bookingViewDTO, BookingCalendarMode mode)
	{
		// A null requiresPlanning is treated like true: the condition then holds only in PLANNING
		// mode. For example, requiresPlanning false holds in any mode.
		super( ( bookingViewDTO.getBookingDTO().getActivity().getRequiresPlanning() != null && !bookingViewDTO.getBookingDTO().getActivity().getRequiresPlanning())
				|| mode == BookingCalendarMode.PLANNING, ClientBundleHandleFactory.getCustom( BookingModeCondition.class).getText( "condOnlyAvailableInPlanningCalendar"));

	}

}
