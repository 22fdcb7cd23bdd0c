/*
 * Builds header, description and tooltip text for a calendar event. The BookingCalendarTextOptions
 * for the event's BookingViewDTO, scope and view type give it a list of Info items. Each item's
 * text is joined with two spaces for the header and a comma for the description.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.viewers.BookingCalendarTextOptions;
import com.dorviren.clublead.client.base.viewers.BookingCalendarTextOptions.Info;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarEventLabelProvider;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.search.BookingViewType;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

public class DefaultCalendarEventLabelProvider implements ICalendarEventLabelProvider {
	/**
	 * Scope and view type are fixed per provider and passed into every options lookup.
	 */
	private Scope scope;
	private BookingViewType bookViewType;

	public DefaultCalendarEventLabelProvider(Scope scope, BookingViewType bookViewType) {
		this.scope = scope;
		this.bookViewType = bookViewType;
	}

	@Override
	public String getHeader(Object timePeriod) {
		BookingCalendarTextOptions options = getOptions(timePeriod);
		// Header items are separated by two spaces.
		return toString(options.getHeader(), timePeriod, "  ");
	}

	@Override
	public String getDescription(Object timePeriod) {
		BookingCalendarTextOptions options = getOptions(timePeriod);
		return toString(options.getContents(), timePeriod, ", ");
	}
	
	private BookingCalendarTextOptions getOptions(Object timePeriod) {
		BookingViewDTO bvdto = (BookingViewDTO)timePeriod;
		// Options are looked up again on each call, so header and description each do their own
		// lookup.
		return BookingCalendarTextOptions.get(bvdto, scope, bookViewType);
	}
	
	/**
	 * The delimiter goes only between items, so texts A, B, C with ", " give "A, B, C". An empty
	 * list gives an empty string.
	 */
	private String toString(List<Info> options, Object timePeriod, String delimiter) {
		BookingViewDTO bvdto = (BookingViewDTO)timePeriod;
		StringBuffer result = new StringBuffer();
		
		for (Info option: options) {
			if (result.length() > 0) result.append(delimiter);
			result.append(option.getText(bvdto));
		}
		
		return result.toString();
	}

	@Override
	public String getTooltip(Object timePeriod) {
		// The tooltip is the same text as the description.
		return getDescription(timePeriod);
	}
}
