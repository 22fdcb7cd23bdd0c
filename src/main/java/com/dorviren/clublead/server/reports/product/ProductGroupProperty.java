/*
 * Describes the single-choice product grouping setting of the product export agency. Its name and
 * description texts come from the bundle, and it offers all five ProductGroupType values with
 * SUBSCRIPTIONS as the default. It performs no validation and keeps no required state.
 */
package com.dorviren.clublead.server.reports.product;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class ProductGroupProperty implements Property<ProductGroupType> {

	@Override
    public String getId() {
	    return "ProductGrouping"; //$NON-NLS-1$
    }

	@Override
    public String getName(BundleHandle bundleHandle) {
	    return bundleHandle.getText("ProductGroupingProperty.name"); //$NON-NLS-1$
    }

	@Override
    public String getDescription(BundleHandle bundleHandle) {
	    return bundleHandle.getText("ProductGroupingProperty.description"); //$NON-NLS-1$
    }

	@Override
    public PropertyType<ProductGroupType> getType() {
	    // A new type is built on each call from ProductGroupType.getAll(), so the choices follow
	    // that array's order.
	    return new SelectTypeSinglePropertyType(Arrays.asList(ProductGroupType.getAll()),
        		ProductGroupType.SUBSCRIPTIONS, false, false);
    }

	@Override
	public void validateValue(ProductGroupType value, BundleHandle bundleHandle) {
		// Allow everything.
	}

	/**
	 * The required flag is ignored, and isInitialRequired stays false.
	 */
	@Override
	public void setRequired(boolean required) {
		// Do nothing.
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}
}
