/*
 * Draws a thin separator line on a Canvas, horizontal or vertical and solid or dotted, chosen from
 * bits of the style passed to the constructor. The constructor stores that style and a color, then
 * registers a resize listener that redraws and a paint listener that draws the line. computeSize
 * reports the line width across the line and -1 along it unless hints are given. The setters only
 * store values, and painting reads them on the next redraw.
 */
package com.dorviren.clublead;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class Separator extends Canvas {
    /**
     * The Line color
     */
    private Color color;

    /**
     * The line width
     */
    private int lineWidth = 1;

    /**
     * Spacing between dots in a dotted line
     */
    private int dotsSpacing = 3;

    /**
     * Dotted or not, vertical or not
     */
    private int separatorStyle;

    /**
     * Offset at both ends of a dotted line
     */
    private int margin = 0;

    public Separator (final Composite parent, final int style) {
        // Uses the shared separator-dots color when no color is given.
        this(parent, style, Colors.separatorDots());
    }

    public Separator (final Composite parent, final int style, final Color color) {
        // The Canvas itself is created with SWT.NONE; the caller's style is kept only for this
        // class's own drawing decisions.
        super(parent, SWT.NONE);
        this.separatorStyle = style;
        setColor(color);
        initListeners();
    }

    @Override
    public Point computeSize (final int wHint, final int hHint, final boolean changed) {
        int width = 0;
        int height = 0;
        // Example: style SWT.VERTICAL, line width 1 and no hints give (1, -1); a horizontal style
        // gives (-1, 1).
        boolean vertical = (SWT.VERTICAL & this.separatorStyle) != 0;
        if (vertical) {
            width = this.lineWidth;
            height = -1;
        } else {
            height = this.lineWidth;
            width = -1;
        }
        // Explicit hints replace the computed values in either dimension.
        if (wHint != SWT.DEFAULT) {
            width = wHint;
        }
        if (hHint != SWT.DEFAULT) {
            height = hHint;
        }
        return new Point(width, height);
    }

    private void initListeners () {
        // Redraw on resize
        addControlListener(new ControlAdapter() {
            @Override
            public void controlResized (final ControlEvent event) {
                // Dot positions and line length depend on the current bounds, so a resize needs a
                // full repaint.
                redraw();
            }
        });

        // Paint on the control
        addPaintListener(new PaintListener() {
            @Override
            public void paintControl (final PaintEvent event) {
                doPaintControl(event);
            }

        });
    }

    public void setColor (final Color color) {
        this.color = color;
    }

    public Color getColor () {
        return this.color;
    }

    /**
     * Paints the separator as a dotted or solid line.
     *
     * @param event
     *            The paint event
     */
    private void doPaintControl (final PaintEvent event) {
        // Get information about this control; bit 1 set in the style means a solid line
        boolean vertical = (SWT.VERTICAL & this.separatorStyle) != 0;
        // Dotted when the lowest style bit is clear: style 0 is a dotted horizontal line, style 1
        // a solid horizontal one.
        boolean dotted = (1 & this.separatorStyle) == 0;
        boolean horizontal = !vertical;

        // Nothing to do without a gc
        GC gc = event.gc;
        if (gc == null) {
            return;
        }

        // Set up the gc
        gc.setForeground(getColor());
        gc.setLineWidth(this.lineWidth);
        // Only the width and height of the bounds are used, so the control's position in its
        // parent does not matter.
        Rectangle bounds = getBounds();

        if (horizontal) {
            if (dotted) {
                gc.setLineStyle(SWT.LINE_SOLID);
                // Example: width 10, margin 0, spacing 3 draws points at x = 0, 3, 6 and 9,
                // centred vertically at height / 2.
                for (int count = getMargin(); count < bounds.width - getMargin(); count += getDotsSpacing()) {
                    gc.drawPoint(count, bounds.height / 2);
                }
            } else {
                gc.setLineStyle(SWT.LINE_SOLID);
                // With line width 1 the line sits at y = 0, the top edge of the control.
                gc.drawLine(0, this.lineWidth / 2, bounds.width, this.lineWidth / 2);
            }
        } else {
            if (dotted) {
                gc.setLineStyle(SWT.LINE_SOLID);
                for (int count = getMargin(); count < bounds.height - getMargin(); count += getDotsSpacing()) {
                    // Vertical dots are drawn at x = 0, stepping down by the dot spacing.
                    gc.drawPoint(0, count);
                }
            } else {
                gc.setLineStyle(SWT.LINE_SOLID);
                gc.drawLine(this.lineWidth / 2, 0, this.lineWidth / 2, bounds.height);
            }
        }
    }

    private int getMargin () {
        return this.margin;
    }

    private int getDotsSpacing () {
        return this.dotsSpacing;
    }

    public int getLineWidth () {
        return this.lineWidth;
    }

    public void setLineWidth (final int lineWidth) {
        // The new width is used by the next computeSize and paint; nothing is redrawn here.
        this.lineWidth = lineWidth;
    }

    public void setMargin (final int margin) {
        // The margin trims only dotted lines; solid lines always run the full length.
        this.margin = margin;
    }
}
