/*
 * Defines a property, identified as "personTarget", whose value is a list of
 * ReceiverGroupPersonTarget values. Storing, parsing and display are handed to
 * ReceiverGroupPersonTargetPropertyType, and this class only checks that the list holds at least
 * one target.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class ReceiverGroupPersonTargetProperty implements Property<List<ReceiverGroupPersonTarget>>
{

	@Override
	public String getId()
	{
		return "personTarget";
	}

	public String getName(BundleHandle bundleHandle)
	{
		return "Person Target";
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return null;
	}
	
	@Override
	public PropertyType<List<ReceiverGroupPersonTarget>> getType()
	{
		// A new type object is created on each call.
		return new ReceiverGroupPersonTargetPropertyType();
	}

	@Override
	public void validateValue(List<ReceiverGroupPersonTarget> target, BundleHandle bundleHandle) throws PropertyValidationException
	{
		// A null list and an empty list are both rejected, so a valid value has at least one
		// target.
		if (target == null || target.isEmpty())
		{
			throw new PropertyValidationException("You must select a value");
		}	
	}

	/**
	 * The flag is ignored, and validateValue rejects empty lists either way.
	 */
	public void setRequired(boolean required)
	{
	
	}

	public boolean isInitialRequired()
	{
		return false;
	}

}
