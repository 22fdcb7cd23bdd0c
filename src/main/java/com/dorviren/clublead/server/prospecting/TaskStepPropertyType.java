/*
 * Maps a task step id to and from the text form of a stored property: null and blank text stand
 * for no step, and anything else must be a whole decimal number.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * The id of one task step, stored as decimal text. The default is null (no step).
 */
public class TaskStepPropertyType implements PropertyType<Integer>
{
	@Override
	public boolean useDocument()
	{
		return false;
	}

	@Override
	public Integer getDefaultValue()
	{
		return null;
	}

	@Override
	public String toDisplayString(Integer value, BundleHandle bundle)
	{
		return value == null ? "" : value.toString();
	}

	@Override
	public PropertyValue format(Integer value)
	{
		return value == null ? null : new PropertyValue(value.toString());
	}

	@Override
	public Integer parse(PropertyValue value) throws PropertyParseException
	{
		// Null, missing text and whitespace-only text all read as no step, which mirrors format
		// writing nothing for a null id.
		if (value == null || value.getTextValue() == null || value.getTextValue().trim().isEmpty())
			return null;
		try
		{
			return Integer.valueOf(value.getTextValue().trim());
		}
		catch (NumberFormatException e)
		{
			// Text such as "12a", or a number past the int range such as "2147483648", fails here
			// and is reported as a parse error that carries the raw text.
			throw new PropertyParseException("Not a task step id: " + value.getTextValue());
		}
	}
}
