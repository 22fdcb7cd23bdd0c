package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.widgets.Control;

/**
 * Represent a column in a calendar.
 */
public interface ICalendarColumn {
	/**
	 * Retrieve a key that identifies the column.
	 * 
	 * @return Column key.
	 */
	Object getColumnKey();

	/**
	 * Get a object that handles perspective switches in the column.
	 * 
	 * @return Perspective handler.
	 */
	IColumnPerspectiveHandler getColumnPerspectiveHandler();

	/**
	 * Get object that handles availability of events in the column.
	 * 
	 * @return Availability handler.
	 */
	IColumnAvailabilityHandler getColumnAvailabilityHandler();

	/**
	 * Get a control that represents the header of the column.
	 * 
	 * @return Control. null if no header control should be rendered.
	 */
	Control getHeaderControl();

	/**
	 * Get a control that renders the contents of the column.
	 * 
	 * @return Control.
	 */
	Control getContentsControl();

	/**
	 * Does the column want to span several horizontal columns.
	 * 
	 * @return Number of horizontal cells wanted.
	 */
	int getHorizontalSpan();

	/**
	 * Does the column want to span several vertical columns.
	 * 
	 * @return Number of vertical cells wanted.
	 */
	int getVerticalSpan();

	/**
	 * Redraw content of columns.
	 */
	void redraw();

	/**
	 * Releases what the column holds. The interface leaves open whether the header and contents
	 * controls are disposed with it.
	 */
	void dispose();
}
