/*
 * Holds the border size and colors a calendar viewer paints with, starting from the shared Colors
 * palette; HourCalendarAxis reads the header background, header border and contents border colors
 * from it when it builds its canvases. Setters only store the new value and trigger no repaint, so
 * a change shows once the consumer next reads it.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.graphics.Color;

/**
 * Define graphic options for a calendar viewer.
 */
public final class CalendarGraphicOptions {
	/**
	 * Stored as given, without any range check, so zero or negative values pass through unchanged.
	 */
	private int borderSize = 1;
	private Color headerBorderColor = Colors.calendarColumnBorder();
	private Color headerBackgroundColor = Colors.calendarHeaderBackground();
	private Color contentsBorderColor = Colors.calendarColumnBorder();

	private Color highlightColor = Colors.calendarColumnHighlighted();

	public int getBorderSize() {
		return borderSize;
	}

	public void setBorderSize(int borderSize) {
		this.borderSize = borderSize;
	}

	public Color getHeaderBorderColor() {
		return headerBorderColor;
	}

	public void setHeaderBorderColor(Color headerBorderColor) {
		this.headerBorderColor = headerBorderColor;
	}

	public Color getHeaderBackgroundColor() {
		return headerBackgroundColor;
	}

	public void setHeaderBackgroundColor(Color headerBackgroundColor) {
		this.headerBackgroundColor = headerBackgroundColor;
	}

	public Color getContentsBorderColor() {
		return contentsBorderColor;
	}

	public void setContentsBorderColor(Color contentsBorderColor) {
		this.contentsBorderColor = contentsBorderColor;
	}

	public Color getHighlightColor() {
		return highlightColor;
	}

	public void setHighlightColor(Color highlightColor) {
		this.highlightColor = highlightColor;
	}

}
