/*
 * Supplies the SWT colours and alpha for calendar event boxes, treating each event object as a
 * BookingViewDTO. Header and content backgrounds share one path: BookingColourUtil gives the
 * booking's colour in the DARKER variant when highlighted and DEFAULT otherwise, and the shared
 * ColorMap turns it into an SWT Color. Foreground is the simple contrasting colour of the DEFAULT
 * background. Alpha is decided by highlight state first and booking state second.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.viewers.cal.CalendarEventHighlightState;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarEventColorProvider;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.graphics.Color;

public class DefaultCalendarEventColorProvider<M, C> implements ICalendarEventColorProvider {

	@Override
	public Color getBorderColor(Object event) {
		// Every event gets the same white border, whatever its booking.
		return ColorMap.getInstance().getColor(Colour.WHITE);
	}

	@Override
	public Color getHeaderBackgroundColor(Object event, CalendarEventHighlightState highlightState) {
		if (highlightState == CalendarEventHighlightState.HIGHLIGHTED)
			return getBackgroundColor(event, BookingColourUtil.ColorType.DARKER);
		else
			return getBackgroundColor(event, BookingColourUtil.ColorType.DEFAULT);
	}

	@Override
	public Color getHeaderForegroundColor(Object event) {
		return getForegroundColor(event);
	}

	@Override
	public Color getContentBackgroundColor(Object timePeriod, CalendarEventHighlightState highlightState) {
		if (highlightState == CalendarEventHighlightState.HIGHLIGHTED)
			return getBackgroundColor(timePeriod, BookingColourUtil.ColorType.DARKER);
		else
			return getBackgroundColor(timePeriod, BookingColourUtil.ColorType.DEFAULT);
	}

	@Override
	public Color getContentForegroundColor(Object timePeriod) {
		return getForegroundColor(timePeriod);
	}

	private Color getBackgroundColor(Object timePeriod, BookingColourUtil.ColorType type) {
		// The cast throws ClassCastException for any event that is not a BookingViewDTO.
		Colour bg = BookingColourUtil.getBackgroundColor((BookingViewDTO)timePeriod, type);
		return ColorMap.getInstance().getColor(bg);
	}

	private Color getForegroundColor(Object timePeriod) {
		// Always based on the DEFAULT background, so text colour stays the same when an event is
		// highlighted and its background darkens.
		Colour bg = BookingColourUtil.getBackgroundColor((BookingViewDTO)timePeriod, BookingColourUtil.ColorType.DEFAULT);
		return ColorMap.getInstance().getColor(bg.getSimpleContrasting());
	}

	@Override
	public int getAlphaLevel(Object timePeriod, CalendarEventHighlightState highlightState) {
		// Read before the highlight checks, so the booking DTO must be present even for
		// highlighted events.
		BookingState bookingState = ((BookingViewDTO)timePeriod).getBookingDTO().getState();
		
		// Checks run in order, so highlight state wins over cancellation: a cancelled booking
		// being dragged gets 64, an idle cancelled one gets 120.
		if (highlightState == CalendarEventHighlightState.HIGHLIGHTED)
			return 255; // Always the same alpha level for highlighted events
		else if (highlightState == CalendarEventHighlightState.DRAGGED || highlightState == CalendarEventHighlightState.PARTIALLY_OVERLAPPING)
			return 64;
		else if (bookingState == BookingState.CANCELLED)
			return 120;
		else
			return 255;
	}
}
