/*
 * Holds a single product identifier as plain text, and carries a set of product types that callers
 * read through getProductTypes.
 */
package com.dorviren.clublead.server.privilege.sanction;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Set;

public class GlobalProductPropertyType implements PropertyType<String>
{
	private final Set<ProductType> productTypes;

	public GlobalProductPropertyType(Set<ProductType> productTypes)
	{
		this.productTypes = productTypes;
	}

	@Override
	public boolean useDocument()
	{
		return false;
	}

	public Set<ProductType> getProductTypes()
	{
		return productTypes;
	}

	@Override
	public String getDefaultValue()
	{
		// There is no default value, so the value starts as null.
		return null;
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle)
	{
		// Null is shown as the bundle's "_eClub_NONE" text, and any other value is shown exactly
		// as stored.
		return value == null ? bundle.getText("_eClub_NONE") : value;
	}

	@Override
	public PropertyValue format(String value)
	{
		return new PropertyValue(value);
	}

	@Override
	public String parse(PropertyValue value) throws PropertyParseException
	{
		// Text passes through unchanged in both directions, and a null PropertyValue parses to
		// null.
		if (value != null)
			return value.getTextValue();
		else
			return null;
	}
}
