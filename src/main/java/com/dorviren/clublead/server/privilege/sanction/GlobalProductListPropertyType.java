/*
 * Stores a list of product identifiers as a single CSV text value: format and toDisplayString both
 * join the list with CSVUtil and a StringConverter, and parse splits the text back with the same
 * converter. It also carries a product type and include-inactive and include-unavailable flags,
 * which callers read through getters; none of them affect formatting or parsing.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.base.CSVConverter;
import com.dorviren.clublead.server.base.CSVUtil;
import com.dorviren.clublead.server.base.StringConverter;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class GlobalProductListPropertyType implements PropertyType<List<String>>
{
	private static final long serialVersionUID = 1L;

	private final ProductType productType;
	private final List<String> defaultValue;
	/**
	 * These flags are boxed Booleans, so they may be null as well as true or false.
	 */
	private final Boolean includeInactive;
	private final Boolean includeUnavailable;

	public GlobalProductListPropertyType(ProductType productType, List<String> defaultValue, Boolean includeInactive, Boolean includeUnavailable)
	{
		this.productType = productType;
		this.defaultValue = defaultValue;
		this.includeInactive = includeInactive;
		this.includeUnavailable = includeUnavailable;
	}

	@Override
	public boolean useDocument()
	{
		return false;
	}

	public ProductType getProductType()
	{
		return productType;
	}

	@Override
	public List<String> getDefaultValue()
	{
		return defaultValue;
	}

	@Override
	public String toDisplayString(List<String> value, BundleHandle bundle)
	{
		// The display text is the same CSV string that format stores; each call creates a new
		// converter, cast to the raw CSVConverter type.
		return CSVUtil.toCSV(value, (CSVConverter) new StringConverter());
	}

	@Override
	public PropertyValue format(List<String> value)
	{
		return new PropertyValue(CSVUtil.toCSV(value, (CSVConverter) new StringConverter()));
	}

	@Override
	public List<String> parse(PropertyValue value) throws PropertyParseException
	{
		// A null PropertyValue parses to null rather than to an empty list; otherwise its text is
		// split by CSVUtil.
		if (value != null)
			return CSVUtil.fromCSV(value.getTextValue(), (CSVConverter) new StringConverter());
		else
			return null;
	}

	public Boolean getIncludeInactive()
	{
		return includeInactive;
	}

	public Boolean getIncludeUnavailable()
	{
		return includeUnavailable;
	}
}
