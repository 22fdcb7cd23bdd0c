/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: how the labels of an axis format values.
 */
package com.softwarefx.chartfx.desktop;

import java.text.NumberFormat;

/**
 * Format of axis labels.
 */
public class ValueFormat {

	private AxisFormat format = AxisFormat.NUMBER;

	public AxisFormat getFormat() {
		return format;
	}

	public void setFormat(AxisFormat format) {
		this.format = format;
	}

	String format(double value) {
		switch (format) {
		case CURRENCY:
			return NumberFormat.getCurrencyInstance().format(value);
		case PERCENTAGE:
			return NumberFormat.getPercentInstance().format(value);
		default:
			return NumberFormat.getNumberInstance().format(value);
		}
	}
}
