/*
 * Stand-in for the ColorCache of the Eclipse Nebula CalendarCombo widget, which no registry serves:
 * hands out one shared SWT colour per RGB value, kept for the life of the display.
 */
package org.eclipse.nebula.widgets.calendarcombo;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Shared colours by RGB value, disposed together with the default display.
 */
public final class ColorCache {

	private static final Map<RGB, Color> COLORS = new HashMap<>();

	private ColorCache() {
	}

	public static synchronized Color getColor(int red, int green, int blue) {
		RGB rgb = new RGB(red, green, blue);
		Color color = COLORS.get(rgb);
		if (color == null || color.isDisposed()) {
			Display display = Display.getDefault();
			color = new Color(display, rgb);
			if (COLORS.isEmpty()) {
				display.disposeExec(ColorCache::disposeAll);
			}
			COLORS.put(rgb, color);
		}
		return color;
	}

	private static synchronized void disposeAll() {
		for (Color color : COLORS.values()) {
			color.dispose();
		}
		COLORS.clear();
	}
}
