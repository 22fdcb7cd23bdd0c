package com.dorviren.clublead.client.base.components;

/**
 * Formats the value into a string.
 */
public interface RainbowValueFormatter {

	/**
	 * Formats the value into a string.
	 * 
	 * @param value
	 *            to format
	 * @return the string
	 */
	String format(double value);
}
