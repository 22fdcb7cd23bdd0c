package com.dorviren.clublead.client.base.viewers.cal;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.SWT;

/**
 * Renderer for shading an area.
 */
public final class CalendarShadeRenderer {
	/**
	 * Render an area with a shade.
	 * 
	 * @param data
	 *        Render data.
	 */
	public void render(CalendarRenderData data) {
		data.getGC().setClipping(data.getBounds());
		data.getGC().setAntialias(SWT.ON);
		// An alpha of 100 out of 255 keeps what lies underneath visible through the grey. The
		// alpha is left set on the GC afterwards.
		data.getGC().setAlpha(100);
		data.getGC().setBackground(ColorMap.getInstance().getDarkGrey());
		data.getGC().fillRectangle(data.getBounds());
	}
}
