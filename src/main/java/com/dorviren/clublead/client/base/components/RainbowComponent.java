/*
 * Draws a horizontal bar split into coloured ranges, with a gradient blending each pair of
 * neighbouring colours, range labels centred in the bar, formatted boundary values under it and an
 * optional value marker. Painting reads the ranges, so setRanges must be given a list with at
 * least one range before the control is painted. setRanges sorts them by upper bound, and
 * getXPosition maps values linearly from the first range's lower bound to the last range's upper
 * bound across the control width. When a value is set, the fills are clipped to the part left of
 * it, and a triangle pair marks its position.
 */
package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.LineAttributes;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RainbowComponent extends Canvas implements PaintListener {

	private static final Color BORDER = ColorMap.getInstance().getColor(32, 32, 32);
	private static final Font LABEL_FONT = Fonts.bodyText();
	/**
	 * Half-width and depth, in pixels, of the two triangles that mark the current value.
	 */
	private static final int TRIANGLE_RADIUS = 7;
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(RainbowComponent.class);
	private List<RainbowRange> ranges;
	private Double value;
	private RainbowValueFormatter valueFormatter;

	public RainbowComponent(Composite parent, int style) {
		super(parent, style);
		super.addPaintListener(this);
	}

	@Override
	public void paintControl(PaintEvent event) {
		GC gc = event.gc;
		gc.setAntialias(SWT.ON);
		gc.setTextAntialias(SWT.ON);
		Point controlSize = getSize();
		int height = controlSize.y;
		gc.setFont(LABEL_FONT);
		int textHeight = gc.getFontMetrics().getHeight();
		// The bottom text line is kept free for the boundary values, so the bar gets the rest of
		// the height.
		int barHeight = height - textHeight;
		// A dashed pen, two pixels on and two off, for the separators between ranges; the solid
		// pen is restored before the outline is drawn.
		LineAttributes la = new LineAttributes(1);
		la.dashOffset = 0;
		la.style = SWT.LINE_CUSTOM;
		la.dash = new float[] { 2, 2 };
		gc.setLineAttributes(la);
		// Right edge of the previous gradient, where the next solid fill must start so it does not
		// paint over that gradient.
		int prevGradEnd = 0;
		for (int r = 0; r < ranges.size(); r++) {
			RainbowRange range = ranges.get(r);
			boolean first = r == 0;
			boolean last = r == ranges.size() - 1;
			int from = getXPosition(range.getFrom());
			int to = getXPosition(range.getTo());
			int width = to - from;
			if (value != null) {
				// Only the part of the bar left of the value is filled, so the coloured area shows
				// how far the value reaches.
				gc.setClipping(new Rectangle(0, 0, getXPosition(value), barHeight));
			}
			int gradWidth = 0;
			int gradStart = to;
			if (!last) {
				int maxGradSize = getMaxGradientSize(range);
				RainbowRange nextRange = ranges.get(r + 1);
				int nextMaxGradSize = getMaxGradientSize(nextRange);
				// Taking the smaller allowance keeps the gradient inside both ranges; it is
				// centred on the boundary. For example, with a boundary at x 100 and a width of
				// 10, it runs from 90 to 110.
				gradWidth = Math.min(maxGradSize, nextMaxGradSize);
				gradStart = to - gradWidth;
				int gradEnd = gradStart + gradWidth * 2;
				if (value != null) {
					// With a value set, the gradient is skipped entirely when the value lies left
					// of its start; the clip trims the rest.
					gradEnd = getXPosition(value);
				}
				if (gradStart < gradEnd) {
					gc.setForeground(range.getColor());
					gc.setBackground(nextRange.getColor());
					gc.fillGradientRectangle(gradStart, 0, gradWidth * 2, barHeight, false);
				}
			}
			// The solid part runs from the end of the previous gradient to the start of this one;
			// for the last range gradStart is its right edge, so it fills to the end.
			int solidWidth = gradStart - prevGradEnd;
			if (solidWidth > 0) {
				gc.setBackground(range.getColor());
				gc.fillRectangle(prevGradEnd, 0, solidWidth, barHeight);
			}
			gc.setClipping((Rectangle) null);
			if (!StringUtils.isBlank(range.getLabel())) {
				Point textExtent = gc.textExtent(range.getLabel());
				int xOffset = textExtent.x / 2;
				int yOffset = textExtent.y / 2;
				gc.setForeground(BORDER);
				// Centres the range label horizontally within the range and vertically within the
				// bar.
				int startX = from + (width / 2) - xOffset;
				int startY = barHeight / 2 - yOffset;
				gc.drawText(range.getLabel(), startX, startY, true);
			}
			// Each range except the first gets a dashed separator at its left edge.
			if (!first) {
				gc.setForeground(BORDER);
				gc.drawLine(from, 0, from, barHeight);
			}
			// Every range writes its lower bound and the last also its upper bound, so n ranges
			// give n + 1 values.
			drawLabel(gc, controlSize, textHeight, range.getFrom());
			if (last) {
				drawLabel(gc, controlSize, textHeight, range.getTo());
			}
			prevGradEnd = gradStart + gradWidth * 2;
		}
		if (value != null) {
			int x = getXPosition(value);
			gc.setBackground(BORDER);
			// One triangle points down from the top edge and one points up from the bottom edge,
			// both centred on the value.
			gc.fillPolygon(new int[] { x - TRIANGLE_RADIUS, 0, x, TRIANGLE_RADIUS,
					x + TRIANGLE_RADIUS, 0 });
			gc.fillPolygon(new int[] { x - TRIANGLE_RADIUS, barHeight, x, barHeight
					- TRIANGLE_RADIUS, x + TRIANGLE_RADIUS, barHeight });
		}
		gc.setLineAttributes(new LineAttributes(1));
		gc.setForeground(BORDER);
		gc.drawRectangle(0, 0, controlSize.x - 1, barHeight);
	}

	/**
	 * Centres the formatted value under its x position and then shifts it so it stays within the
	 * control width; without a formatter it draws an empty string.
	 */
	private void drawLabel(GC gc, Point controlSize, int textHeight, double value) {
		int position = getXPosition(value);
		String formatted = valueFormatter != null ? valueFormatter.format(value) : "";
		Point valueTextExtent = gc.textExtent(formatted);
		int startX = position - (valueTextExtent.x / 2);
		int startY = controlSize.y - textHeight;
		if (startX < 0) {
			startX = 0;
		}
		if (startX + valueTextExtent.x > controlSize.x) {
			startX = controlSize.x - valueTextExtent.x;
		}
		gc.drawText(formatted, startX, startY, true);
	}

	/**
	 * The first and last ranges have only one gradient neighbour, so they may use their full
	 * width; inner ranges share their width between two gradients and get half.
	 */
	private int getMaxGradientSize(RainbowRange range) {
		int size = getRangeSize(range);
		int index = ranges.indexOf(range);
		if (index == 0 || index == ranges.size() - 1) {
			return size;
		}
		return size / 2;
	}

	private int getRangeSize(RainbowRange range) {
		return getXPosition(range.getTo()) - getXPosition(range.getFrom());
	}

	/**
	 * pixelWidth is value units per pixel. For example, with ranges spanning 0 to 200 on a
	 * 400-pixel control it is 0.5, so the value 50 lands at x 100.
	 */
	private int getXPosition(double value) {
		double from = ranges.get(0).getFrom();
		double to = ranges.get(ranges.size() - 1).getTo();
		double pixelWidth = (to - from) / getSize().x;
		double xOffset = value - from;
		return (int) Math.round(xOffset / pixelWidth);
	}

	public List<RainbowRange> getRanges() {
		return ranges;
	}

	/**
	 * The given list is stored and sorted in place, so the caller's list is reordered by upper
	 * bound.
	 */
	public void setRanges(List<RainbowRange> ranges) {
		this.ranges = ranges;
		Collections.sort(ranges);
		redraw();
	}

	/**
	 * Null removes the marker and the clipping.
	 */
	public void setValue(Double value) {
		this.value = value;
		redraw();
	}

	public void setValueFormatter(RainbowValueFormatter valueFormatter) {
		this.valueFormatter = valueFormatter;
		redraw();
	}
}
