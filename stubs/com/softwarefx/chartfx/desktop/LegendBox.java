/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: the legend of a chart.
 */
package com.softwarefx.chartfx.desktop;

/**
 * Whether and where the legend is shown.
 */
public class LegendBox {

	private boolean visible;
	private DockArea dock = DockArea.RIGHT;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public DockArea getDock() {
		return dock;
	}

	public void setDock(DockArea dock) {
		this.dock = dock;
	}
}
