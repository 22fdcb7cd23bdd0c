package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.graphics.Font;

/**
 * Font provider for events in the calendar.
 */
public interface ICalendarEventFontProvider {
	/**
	 * Get header font.
	 * 
	 * @param element
	 *        Element.
	 * @return Font.
	 */
	Font getHeaderFont(Object element);
	
	/**
	 * Get description font.
	 * 
	 * @param element
	 *        Element.
	 * @return Font.
	 */
	Font getDescriptionFont(Object element);
}
