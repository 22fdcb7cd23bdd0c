/*
 * Immutable closed interval from..to with a colour and a label, used as one band of the rainbow
 * bar; ranges are ordered by their upper bound only.
 */
package com.dorviren.clublead.client.base.components;

import org.eclipse.swt.graphics.Color;

public class RainbowRange implements Comparable<RainbowRange> {

	private final double from;
	private final double to;
	private final Color color;
	private final String label;

	public RainbowRange(double from, double to, Color color, String label) {
		this.from = from;
		this.to = to;
		this.color = color;
		this.label = label;
		// The fields are assigned before the check, but the exception still stops the object from
		// being returned.
		if (from > to) {
			throw new IllegalArgumentException("From(" + from + ") cannot be larger than to (" + to
					+ ")");
		}
	}

	@Override
	public int compareTo(RainbowRange o) {
		// Only the upper bounds are compared, so two ranges that end at the same value compare as
		// equal.
		return new Double(to).compareTo(o.getTo());
	}

	public double getFrom() {
		return from;
	}

	public double getTo() {
		return to;
	}

	/**
	 * Both ends are inclusive.
	 */
	public boolean contains(double value) {
		return value >= from && value <= to;
	}

	public Color getColor() {
		return color;
	}

	public String getLabel() {
		return label;
	}
}
