/*
 * Picks fonts for a calendar event from the current display's system font. Both header and
 * description turn italic for a PLANNED booking or one with tentative participations, and the
 * header is bold in every case.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.viewers.cal.ICalendarEventFontProvider;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.util.swt.fonts.FontFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class DefaultCalendarEventFontProvider implements ICalendarEventFontProvider {
	
	@Override
	public Font getHeaderFont(Object timePeriod) {
		BookingViewDTO bvdto = (BookingViewDTO)timePeriod;
		BookingDTO bdto = bvdto.getBookingDTO();
		
		// Display.getCurrent() is only non-null on the SWT UI thread, so this must be called
		// there.
		Font font = Display.getCurrent().getSystemFont();
		// Either condition is enough: a confirmed booking with one tentative participant still
		// gets an italic bold header.
		if (bdto.getState() == BookingState.PLANNED || bvdto.hasTentativeParticipations())
			font = FontFactory.changeFontStyle(font, SWT.ITALIC | SWT.BOLD);
		else
			font = FontFactory.changeFontStyle(font, SWT.BOLD); // Default font is bold for header
		
		return font;
	}

	@Override
	public Font getDescriptionFont(Object timePeriod) {
		BookingViewDTO bvdto = (BookingViewDTO)timePeriod;
		BookingDTO bdto = bvdto.getBookingDTO();
		
		Font font = Display.getCurrent().getSystemFont();
		// Without either condition the description keeps the plain system font.
		if (bdto.getState() == BookingState.PLANNED || bvdto.hasTentativeParticipations())
			font = FontFactory.changeFontStyle(font, SWT.ITALIC);
		
		return font;
	}

}
