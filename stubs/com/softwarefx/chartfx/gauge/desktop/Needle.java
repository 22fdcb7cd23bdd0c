/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: a needle indicator.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * An indicator drawn as a needle from the pivot.
 */
public class Needle extends Indicator {

	private NeedleStyle style = NeedleStyle.NEEDLE_01;

	public NeedleStyle getStyle() {
		return style;
	}

	public void setStyle(NeedleStyle style) {
		this.style = style;
	}
}
