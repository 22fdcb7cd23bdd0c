/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: how tickmark labels format values.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.text.NumberFormat;

/**
 * Format type and number of decimals of tickmark labels.
 */
public class TickmarkFormat {

	private ValueFormatType formatType = ValueFormatType.NUMERIC;
	private int decimals;

	public void setFormatType(ValueFormatType formatType) {
		this.formatType = formatType;
	}

	public void setDecimals(int decimals) {
		this.decimals = decimals;
	}

	String format(double value) {
		NumberFormat format;
		switch (formatType) {
		case CURRENCY:
			format = NumberFormat.getCurrencyInstance();
			break;
		case PERCENTAGE:
			format = NumberFormat.getPercentInstance();
			break;
		default:
			format = NumberFormat.getNumberInstance();
		}
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
		return format.format(value);
	}
}
