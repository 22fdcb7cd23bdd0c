/*
 * Defines a multi-select property whose value is a list of subscription type types, offering as
 * options the values that SubscriptionTypeType.getAll returns. It has no fields: the id and both
 * bundle keys are constants, so any two instances behave alike.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

/**
 * This property represents a list of subscription type types.
 */
public final class SubscriptionTypeTypesProperty implements Property<List<SubscriptionTypeType>> {

	/**
	 * The id is fixed, so it never varies between instances.
	 */
	@Override
	public String getId() {
		return "SubscriptionTypeTypes";
	}

	public String getName(final BundleHandle bundleHandle) {
		return bundleHandle.getText("SubscriptionTypeTypesProperty.name");
	}

	public String getDescription(final BundleHandle bundleHandle) {
		return bundleHandle.getText("SubscriptionTypeTypesProperty.description");
	}

	@Override
	public PropertyType<List<SubscriptionTypeType>> getType() {

		// A new options list and a new property type are created on every call.
		List<SubscriptionTypeType> options = Arrays.asList(SubscriptionTypeType.getAll());

		@SuppressWarnings("unchecked")
		final SelectTypeMultiplePropertyType<SubscriptionTypeType> retval =
			new SelectTypeMultiplePropertyType<SubscriptionTypeType>(options, new SubscriptionTypeType[0]);

		return retval;
	}

	/**
	 * Accepts any list, null included, without throwing.
	 */
	@Override
	public void validateValue(final List<SubscriptionTypeType> value, final BundleHandle bundleHandle)
			throws PropertyValidationException {}

	/**
	 * Always false, and setRequired cannot change it.
	 */
	public boolean isInitialRequired() {
		return false;
	}

	public void setRequired(final boolean required) {}

}
