/*
 * Describes the "ProductTypes" property, a list of ProductType values chosen from the options
 * ProductType.getAll() returns. Texts come from the bundle, and the property starts out not
 * required. validateValue and setRequired do nothing, so any selection, including an empty one, is
 * accepted.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public class ProductTypesProperty implements Property<List<ProductType>> {

	@Override
	public String getId() {
		return "ProductTypes";
	}

	@Override
	public String getName(BundleHandle bundle) {
		return bundle.getText("ProductTypesProperty.name");
	}

	@Override
	public String getDescription(BundleHandle bundle) {
		return bundle.getText("ProductTypesProperty.description");
	}

	@Override
	public PropertyType<List<ProductType>> getType() {
		// The raw cast exposes the selection type, built from an array-backed option list and an
		// empty ProductType array, as a list-valued property type.
		return (PropertyType) new SelectTypeMultiplePropertyType(Arrays.asList(ProductType.getAll()), new ProductType[0]);
	}

	@Override
	public void validateValue(List<ProductType> value, BundleHandle bundle) {		
	}

	@Override
	public void setRequired(boolean required) {		
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}
	
}
