/*
 * Picks the colour used to draw a booking in the calendar. It starts from the booking's own
 * colour, or grey when there is none. A center-level system property replaces it when the booking
 * has tentative participations. The result is then returned as is, brighter or darker, depending
 * on the requested type.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

public final class BookingColourUtil {
	
	enum ColorType {
		DEFAULT, BRIGHTER, DARKER;
	}

	private BookingColourUtil() {
	}

	public static Colour getBackgroundColor(BookingViewDTO bookingViewDTO, ColorType colorType) {
		BookingDTO bookingDTO = bookingViewDTO.getBookingDTO();
		Colour defaultColor = Colour.GREY;
		Colour bookingColor = bookingDTO.getColour();
		if (bookingColor != null) {
			defaultColor = bookingColor;
		}
		Colour resultColor = defaultColor;
		
		if (bookingViewDTO.hasTentativeParticipations()) {
			ColourGroupDTO colorOverride = SystemPropertyProviderUtil.getValue(SystemPropertyKey.COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR, bookingDTO.getCenter());
			// The override applies only when the property is set for the booking's center;
			// otherwise the booking colour stays.
			if (colorOverride != null) resultColor = colorOverride.getColour();
		}
		
		switch (colorType) {
			case DEFAULT :
				return resultColor;
			case BRIGHTER :
				return resultColor.getBrighter();
			case DARKER :
				return resultColor.getDarker();
			default : return resultColor;
		}
	}
}
