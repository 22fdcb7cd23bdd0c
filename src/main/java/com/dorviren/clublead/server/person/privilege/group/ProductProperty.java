/*
 * Describes a configurable property whose value is a single product, held as a String, with a flag
 * for whether no product is allowed. Its type is a GlobalProductPropertyType built from the
 * optional set of product types. Validation rejects a missing value only when the property is not
 * nullable.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A property for choosing a single product, optionally limited to some product types.
 */
public final class ProductProperty implements Property<String> {
	private final boolean nullable;
	private final Set<ProductType> productTypes;

	@Override
	public String getId() {
		return "PRODUCT";
	}

	/**
	 * Defaults to not nullable, so validation demands a product.
	 */
	public ProductProperty() {
		this(false);
	}

	public ProductProperty(boolean nullable) {
		this.nullable = nullable;
		this.productTypes = null;
	}

	public ProductProperty(boolean nullable, Collection<ProductType> productTypes) {
		this.nullable = nullable;
		// Copies the given types into a new set, so later changes to the caller's collection do
		// not reach this property, and duplicates collapse.
		this.productTypes = new HashSet<>(productTypes);
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ProductProperty.name");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ProductProperty.description");
	}

	@Override
	public PropertyType<String> getType() {
		return new GlobalProductPropertyType(productTypes);
	}

	@Override
	public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException {
		if (!this.nullable && value == null){
			throw new PropertyValidationException("No product selected");
		}
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}
}
