package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Stores a single Integer as decimal text, e.g. 42 as "42". The default is null.
 */
public class TaskTypePropertyType implements PropertyType<Integer>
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
		return value+"";
	}

	@Override
	public PropertyValue format(Integer value)
	{
		return new PropertyValue(value+"");
	}

	@Override
	public Integer parse(PropertyValue value) throws PropertyParseException
	{
		// A null value, or the text "null" written by format for a null Integer, gives null.
		// Otherwise, text that is null or not a decimal integer makes
		// Integer.valueOf throw NumberFormatException.
		if (value != null && !"null".equals(value.getTextValue()))
			return Integer.valueOf(value.getTextValue());
		else
			return null;
	}

}
