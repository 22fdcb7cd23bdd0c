/*
 * Bundles a graphics context and a rectangle so that renderers receive both in one argument.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * What a calendar renderer paints with: the graphics context and the bounds to paint in.
 */
public final class CalendarRenderData {

	private final GC gc;
	private final Rectangle bounds;

	public CalendarRenderData(final GC gc, final Rectangle bounds) {
		this.gc = gc;
		// The rectangle is kept as given, not copied, so the getters below reflect any later
		// changes made to it.
		this.bounds = bounds;
	}

	public GC getGC() {
		return gc;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public int getX() {
		return bounds.x;
	}

	public int getY() {
		return bounds.y;
	}

	public int getWidth() {
		return bounds.width;
	}

	public int getHeight() {
		return bounds.height;
	}
}
