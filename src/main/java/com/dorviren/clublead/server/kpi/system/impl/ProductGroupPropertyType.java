/*
 * Describes an integer property holding a product group id, and carries a product type that
 * callers can read back through getProductType. Values are written as decimal text, with the text
 * "null" standing for no value, and parse turns that text back into an Integer.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.jdt.annotation.Nullable;

/**
 * PropertyType implementation for a product group id. It also holds the ProductType belonging to the product group.
 * 
 */
public class ProductGroupPropertyType implements PropertyType<Integer> {
	private final @Nullable
	ProductType productType;
	
	public ProductGroupPropertyType(@Nullable ProductType productType) {
		this.productType = productType;
	}
	
	@Override
	public boolean useDocument() {
		return false;
	}
	
	public ProductType getProductType() {
		return productType;
	}
	
	@Override
	public Integer getDefaultValue() {
		// There is no default group, so a fresh property starts out null.
		return null;
	}
	
	@Override
	public String toDisplayString(Integer value, BundleHandle bundle) {
		return "" + value;
	}
	
	@Override
	public PropertyValue format(Integer value) {
		return new PropertyValue("" + value);
	}
	
	@Override
	public Integer parse(PropertyValue value) throws PropertyParseException {
		// A null value or the text "null" gives null, so format(null) round-trips back to null.
		// Any other text goes to Integer.valueOf, so "42" gives 42, and non-numeric text throws
		// NumberFormatException.
		return null != value && !"null".equals(value.getTextValue()) ? Integer.valueOf(value.getTextValue()) : null;
	}
	
}
