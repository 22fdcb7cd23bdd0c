/*
 * Passes CSV texts through unchanged in both directions, for values that are already strings.
 */
package com.dorviren.clublead.server.base;

/**
 * Keeps texts as they are.
 */
public class StringConverter implements CSVConverter<String>
{
	@Override
	public String format(String value)
	{
		return value;
	}

	@Override
	public String parse(String value)
	{
		return value;
	}
}
