/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: the strategy that paints
 * a PGroup's header as plain text over a separator line.
 */
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the header on the group's background with a line under it.
 */
public class SimpleGroupStrategy extends AbstractGroupStrategy {

	@Override
	protected void paintHeader(PGroup group, GC gc, Rectangle header) {
		gc.setBackground(group.getBackground());
		gc.fillRectangle(header);
		gc.setForeground(group.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		int y = header.y + header.height - 1;
		gc.drawLine(header.x, y, header.x + header.width - 1, y);
	}
}
