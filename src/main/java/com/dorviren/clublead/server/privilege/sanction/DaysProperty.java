/*
 * Defines the integer "days" setting of a day-block sanction: its localized name, an integer
 * property type, and validation that rejects missing or non-positive values.
 */
package com.dorviren.clublead.server.privilege.sanction;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class DaysProperty implements Property<Integer>
{
	@Override
	public String getId()
	{
		return "days";
	}

	public String getName(BundleHandle bundleHandle)
	{
		return bundleHandle.getText("_eClub_DAYS");		
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return null;
	}

	@Override
	public PropertyType<Integer> getType()
	{
		// Builds a new IntegerPropertyType on each call; the raw cast adapts it to
		// PropertyType<Integer>.
		return (PropertyType) new IntegerPropertyType(Integer.valueOf(1),Integer.valueOf(100),Integer.valueOf(1));
	}

	@Override
	public void validateValue(Integer value, BundleHandle bundleHandle)
		throws PropertyValidationException
	{
		if(value == null)
			throw new PropertyValidationException("You must enter a value");
		
		// Zero and negative values fail, so 1 is the smallest value this accepts.
		if(value.intValue() <= 0)
			throw new PropertyValidationException("The value must be positive");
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
