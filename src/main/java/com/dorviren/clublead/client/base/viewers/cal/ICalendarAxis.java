package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.Set;

import org.eclipse.swt.graphics.Image;

/**
 * Responsible for rendering the vertial axis of one (or more) calendars.
 */
public interface ICalendarAxis {
	/**
	 * Get the width of the axis in pixels.
	 * 
	 * @return Width.
	 */
	int getWidth();

	/**
	 * Convert a time to a y-position.
	 * 
	 * @param time
	 *        Time.
	 * @return Position. -1, if before the time interval of the axis.
	 */
	int convertTimeToPixels(SimpleTime time);

	/**
	 * Convert an y-position to a time.
	 * 
	 * @param y
	 *        Y-position.
	 * @return Time.
	 */
	SimpleTime convertPixelsToTime(int y);

	/**
	 * Releases what the axis holds. The hour axis has nothing to release.
	 */
	void dispose();

	/**
	 * Redraw content of axis.
	 */
	void redraw();

	/**
	 * Set the image to draw on the axis.
	 * 
	 * @param image
	 *        Image.
	 */
	void setImage(Image image);

	/**
	 * Set / get expanded intevals.
	 */

	Set<SimpleTimeInterval> getExpandedIntervals();

	/**
	 * Replaces the whole set. Time-to-pixel conversion in the hour axis uses the taller hour
	 * height inside these intervals.
	 */
	void setExpandedIntervals(Set<SimpleTimeInterval> expandedIntervals);

}
