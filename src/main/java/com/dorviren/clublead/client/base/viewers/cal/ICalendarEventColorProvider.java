package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.graphics.Color;

/**
 * Provides colors for an event.
 */
public interface ICalendarEventColorProvider {
	/**
	 * Retrieve border color.
	 * 
	 * @param element
	 *        Element of input.
	 * @return Color.
	 */
	Color getBorderColor(Object element);

	/**
	 * Retrieve background color of header.
	 * 
	 * @param element
	 *        Element of input.
	 * @param state
	 *        Event state.
	 * @return Color.
	 */
	Color getHeaderBackgroundColor(Object element, CalendarEventHighlightState state);

	/**
	 * Retrieve foreground color of header.
	 * 
	 * @param element
	 *        Element of input.
	 * @return Color.
	 */
	Color getHeaderForegroundColor(Object element);

	/**
	 * Retrieve background color of content.
	 * 
	 * @param element
	 *        Element of input.
	 * @param state
	 *        Event state.
	 * @return Color.
	 */
	Color getContentBackgroundColor(Object element, CalendarEventHighlightState state);

	/**
	 * Retrieve foreground color of content.
	 * 
	 * @param element
	 *        Element of input.
	 * @return Color.
	 */
	Color getContentForegroundColor(Object element);

	/**
	 * Alpha level.
	 * 
	 * @param element
	 *        Element of input.
	 * @param state
	 *        Event state.
	 * @return Level. Between 0-255.
	 */
	int getAlphaLevel(Object element, CalendarEventHighlightState state);
}
