/*
 * Paint listener that draws a horizontal line of the given width and color along the bottom edge
 * of whichever control it is attached to.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

class BottomLinePainter implements PaintListener {
    private final int borderSize;
    private final Color borderColor;

    public BottomLinePainter(final int borderSize, final Color borderColor) {
        this.borderSize = borderSize;
        this.borderColor = borderColor;
    }

    @Override
    public void paintControl(PaintEvent e) {
        final Point size = ((Control) e.widget).getSize();
        e.gc.setLineWidth(borderSize);
        e.gc.setForeground(borderColor);
        // The line sits at height minus one, the last pixel row inside the control, so a
        // 20-pixel-high control gets its line at y 19, spanning the full width.
        e.gc.drawLine(0, size.y - 1, size.x, size.y - 1);
    }
}
