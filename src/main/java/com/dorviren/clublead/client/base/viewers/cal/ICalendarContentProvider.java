package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.List;

import org.eclipse.jface.viewers.IContentProvider;

/**
 * Content provider for a calendar viewer.
 */
public interface ICalendarContentProvider<T> extends IContentProvider {
	/**
	 * Retrieve a list of events for a given column and date.
	 * 
	 * @param column
	 *        Column element.
	 * @param elementKey
	 *        Element given in the input.
	 * @return List of events.
	 */
	List<T> getEvents(Object column, Object elementKey);

	/**
	 * Get key for event.
	 * 
	 * @param event
	 *        Event.
	 * @return Key.
	 */
	Comparable getEventKey(T event);

	/**
	 * Retrieve a time interval for an event.
	 * 
	 * @param event
	 *        Event.
	 * @param elementKey
	 *        Element given in the input.
	 * @return Interval.
	 */
	SimpleTimeInterval getTimeInterval(T event, Object elementKey);

	/**
	 * Get sub column spans for events.
	 * 
	 * @param event
	 *        Event.
	 * @param column
	 *        Column.
	 * @return List of sub column spans.
	 */
	List<SubColumnSpan> getSubColumnSpans(T event, ICalendarColumn column);
}
