/*
 * Defines the yes/no "dueImmediately" setting, with a fixed English name, the
 * BooleanPropertyType.NO type, and validation that only rejects a missing choice.
 */
package com.dorviren.clublead.server.privilege.sanction;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class DueImmediatelyProperty implements Property<Boolean>
{
	@Override
	public String getId()
	{
		return "dueImmediately";
	}

	public String getName(BundleHandle bundleHandle)
	{
		return "Due immediately";
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return null;
	}

	@Override
	public PropertyType<Boolean> getType()
	{
		// Returns the shared NO constant, cast through the raw type to fit PropertyType<Boolean>.
		return (PropertyType) BooleanPropertyType.NO;
	}

	@Override
	public void validateValue(Boolean value, BundleHandle bundleHandle) throws PropertyValidationException
	{
		// Both true and false pass; only null is rejected.
		if(value == null)
			throw new PropertyValidationException("You must select a value");
	}

	/**
	 * The required flag is discarded, and isInitialRequired always returns false.
	 */
	public void setRequired(boolean required)
	{
	}

	public boolean isInitialRequired()
	{
		return false;
	}
}
