/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: how the line of a series is drawn.
 */
package com.softwarefx.chartfx.desktop;

import com.softwarefx.DashStyle;

/**
 * Dash style of a series line.
 */
public class LineAttributes {

	private DashStyle style = DashStyle.SOLID;

	public DashStyle getStyle() {
		return style;
	}

	public void setStyle(DashStyle style) {
		this.style = style;
	}
}
