/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: a title shown above a chart.
 */
package com.softwarefx.chartfx.desktop;

import java.awt.Font;

/**
 * A line of text above the chart, in its own font if one is set.
 */
public class TitleDockable {

	private String text;
	private Font font;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}
}
