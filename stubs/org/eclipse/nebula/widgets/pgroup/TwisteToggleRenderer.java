/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: the toggle renderer that
 * paints a twistie, a triangle pointing right when collapsed and down when expanded.
 */
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints a filled triangle: right when collapsed, down when expanded.
 */
public class TwisteToggleRenderer extends AbstractToggleRenderer {

	@Override
	protected void paint(GC gc, Rectangle b, boolean expanded) {
		gc.setBackground(gc.getForeground());
		int[] points;
		if (expanded) {
			points = new int[] { b.x, b.y + b.height / 4, b.x + b.width, b.y + b.height / 4, b.x + b.width / 2,
					b.y + b.height * 3 / 4 };
		} else {
			points = new int[] { b.x + b.width / 4, b.y, b.x + b.width * 3 / 4, b.y + b.height / 2, b.x + b.width / 4,
					b.y + b.height };
		}
		gc.fillPolygon(points);
	}
}
