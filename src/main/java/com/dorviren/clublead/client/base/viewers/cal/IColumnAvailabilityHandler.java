package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.server.booking.BookingViewDTO;

import java.util.List;

/** Interface for generating sub columns availability content for a columns */
public interface IColumnAvailabilityHandler {
	
	/**
	 * Gets booking spans for a given booking
	 * 
	 * @param availability booking whose spans in the sub columns should be displayed
	 * @return subColumnSpans
	 */
	public List<SubColumnSpan> getSubColumnSpans(final BookingViewDTO availability);
}
