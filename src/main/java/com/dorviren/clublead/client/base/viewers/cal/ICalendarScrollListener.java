package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTime;

/**
 * Scroll key press listener that scrolls the day of the calendar.
 *
 */
public interface ICalendarScrollListener {
	
	/**
	 * Called with the time the calendar day was scrolled to.
	 */
	public void scrolledTo(SimpleTime scrolledTo);
}
