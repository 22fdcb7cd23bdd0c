package com.dorviren.clublead.client.base.viewers.cal;

/**
 * Listener for events related to drag'n'drop.
 */
public interface ICalendarDragDropListener {
	/**
	 * Is it ok tro drag an event?
	 * 
	 * @param event
	 *        Event.
	 * @return TRUE, if it ok to drag.
	 */
	boolean isDragAllowed(Object event);

	/**
	 * Handle copy operation.
	 * 
	 * @param event
	 *        Calendar drop event.
	 * @return TRUE, if it ok to drop.
	 */
	boolean copy(CalendarDropEvent event);

	/**
	 * Handle move operation.
	 * 
	 * @param event
	 *        Calendar drop event.
	 * @return TRUE, if it ok to move.
	 */
	boolean move(CalendarDropEvent event);
}
