/*
 * Defines the "product" setting of a sanction: its type is limited to SERVICE products, and its
 * validation rejects a missing selection.
 */
package com.dorviren.clublead.server.privilege.sanction;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collections;

public final class GlobalServiceProductProperty implements Property<String>
{
	@Override
	public String getId()
	{
		return "product";
	}

	public String getName(BundleHandle bundleHandle)
	{
		return bundleHandle.getText("_eClub_PRODUCT");		
	}

	public String getDescription(BundleHandle bundleHandle)
	{
		return null;
	}

	@Override
	public PropertyType<String> getType()
	{
		// Builds a new type on each call, with a one-element set, so SERVICE is the only product
		// type it carries.
		return new GlobalProductPropertyType(Collections.singleton(ProductType.SERVICE));
	}

	@Override
	public void validateValue(String value, BundleHandle bundleHandle)
		throws PropertyValidationException
	{
		// Null is the only rejected value, and any non-null string passes.
		if(value == null)
			throw new PropertyValidationException("No product selected");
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
