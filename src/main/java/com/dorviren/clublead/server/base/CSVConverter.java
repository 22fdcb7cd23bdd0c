/*
 * Pairs the two directions CSVUtil needs for one value type: format for writing fields, parse for
 * reading them back.
 */
package com.dorviren.clublead.server.base;

/**
 * Turns the values of a list into the fields of a comma separated text and back (see {@link CSVUtil}).
 *
 * @param <T> the value type
 */
public interface CSVConverter<T>
{
	/**
	 * @return the field for the value, or null to leave the value out
	 */
	String format(T value);

	T parse(String value);
}
