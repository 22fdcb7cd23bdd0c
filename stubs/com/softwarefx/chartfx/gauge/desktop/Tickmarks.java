/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the tickmarks of a scale.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Major, medium and minor tickmarks and the format of their labels.
 */
public class Tickmarks {

	private final TickmarkFormat format = new TickmarkFormat();
	private final Tickmark major = new Tickmark();
	private final Tickmark medium = new Tickmark();
	private final Tickmark minor = new Tickmark();
	private boolean visible = true;

	public TickmarkFormat getFormat() {
		return format;
	}

	public Tickmark getMajor() {
		return major;
	}

	public Tickmark getMedium() {
		return medium;
	}

	public Tickmark getMinor() {
		return minor;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
