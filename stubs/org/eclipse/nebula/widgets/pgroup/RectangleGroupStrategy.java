/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: the strategy that paints
 * a PGroup's header as a filled rectangle with a border, filled with a vertical gradient.
 */
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the header as a rectangle filled with a gradient and framed in the border colour.
 */
public class RectangleGroupStrategy extends AbstractGroupStrategy {

	private Color borderColor;
	private Color[] gradientColors;
	private int[] gradientPercents;

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * @param colors the gradient colours, from top to bottom
	 * @param percents where each colour after the first is reached, in percent of the height
	 */
	public void setBackground(Color[] colors, int[] percents) {
		this.gradientColors = colors;
		this.gradientPercents = percents;
	}

	@Override
	protected void paintHeader(PGroup group, GC gc, Rectangle header) {
		if (gradientColors == null || gradientColors.length == 0) {
			gc.setBackground(group.getBackground());
			gc.fillRectangle(header);
		} else if (gradientColors.length == 1) {
			gc.setBackground(gradientColors[0]);
			gc.fillRectangle(header);
		} else {
			int top = header.y;
			for (int i = 1; i < gradientColors.length; i++) {
				int percent = gradientPercents != null && i - 1 < gradientPercents.length ? gradientPercents[i - 1] : 100;
				int bottom = header.y + header.height * percent / 100;
				gc.setForeground(gradientColors[i - 1]);
				gc.setBackground(gradientColors[i]);
				gc.fillGradientRectangle(header.x, top, header.width, bottom - top, true);
				top = bottom;
			}
			if (top < header.y + header.height) {
				gc.setBackground(gradientColors[gradientColors.length - 1]);
				gc.fillRectangle(header.x, top, header.width, header.y + header.height - top);
			}
		}
		if (borderColor != null) {
			gc.setForeground(borderColor);
			gc.drawRectangle(header.x, header.y, header.width - 1, header.height - 1);
		}
	}

	@Override
	protected void paintBody(PGroup group, GC gc, Rectangle body) {
		if (borderColor != null && body.height > 0) {
			gc.setForeground(borderColor);
			gc.drawRectangle(body.x, body.y - 1, body.width - 1, body.height);
		}
	}
}
