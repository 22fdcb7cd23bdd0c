/*
 * Defines the "SalesRevenue" KPI system field, displayed as an amount and configured by four
 * properties: person targets, product group, product types and whether amounts exclude VAT.
 * getCalculator reads the chosen values from a configuration and passes them to a
 * SalesRevenuePluginCalculator, which runs the queries. The property objects are shared static
 * instances, used both to list the properties and as keys when reading the configured values.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SalesRevenuePlugin extends BaseSystemFieldPlugin {

	private static final PersonTargetsProperty PERSON_TARGETS_PROPERTY = new PersonTargetsProperty();

	private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY = new ProductGroupProperty(null);

	private static final ProductTypesProperty PRODUCT_TYPES_PROPERTY = new ProductTypesProperty();

	private static final AmountExcludingVATProperty AMOUNT_EXCL_VAT = new AmountExcludingVATProperty();

	@Override
	public String getId() {
		return "SalesRevenue"; //$NON-NLS-1$
	}

	@Override
	public FieldDisplayType getDisplayType() {
		return FieldDisplayType.AMOUNT;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(PERSON_TARGETS_PROPERTY, PRODUCT_GROUP_PROPERTY, PRODUCT_TYPES_PROPERTY, AMOUNT_EXCL_VAT);
	}

	@Override
	public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
		@SuppressWarnings("unchecked")
		Set<PersonTarget> personTargets = new HashSet<PersonTarget>(Arrays.asList(configuration.getValue(PERSON_TARGETS_PROPERTY)));
		Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
		// new HashSet throws if the configured list is null. An empty list means no product type
		// restriction in the calculator.
		Set<ProductType> productTypes = new HashSet<ProductType>(configuration.getValue(PRODUCT_TYPES_PROPERTY));
		// This value may be null, and the calculator treats null the same as false.
		Boolean amountExclVat = configuration.getValue(AMOUNT_EXCL_VAT);
		return new SalesRevenuePluginCalculator(personTargets, productGroupKey, productTypes, amountExclVat);
	}

	@Override
	public String getResourceKeyName() {
		return "systemFieldPlugin.salesRevenue"; //$NON-NLS-1$
	}
}
