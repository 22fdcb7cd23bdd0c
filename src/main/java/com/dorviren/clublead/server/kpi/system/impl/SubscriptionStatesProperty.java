/*
 * Defines a multi-select property whose value is a list of subscription states, offering as
 * options the states that SubscriptionState.getSubscriptionStates returns. The id and the
 * display-name key are set at construction, while the description key is fixed. Validation and the
 * required flag do nothing, so the property never demands an initial value.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

/**
 * This property represents a list of subscription states.
 */
public final class SubscriptionStatesProperty implements Property<List<SubscriptionState>> {
	private final String bundleKey;
	private final String id;

	public SubscriptionStatesProperty() {
		this("SubscriptionStates", "SubscriptionStatesProperty.name");
	}

	/**
	 * The id comes first and the bundle key second; the no-argument constructor passes
	 * "SubscriptionStates" as the id.
	 */
	public SubscriptionStatesProperty(String id, String bundleKey) {
		this.id = id;
		this.bundleKey = bundleKey;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getName(final BundleHandle bundleHandle) {
		return bundleHandle.getText(bundleKey);
	}

	public String getDescription(final BundleHandle bundleHandle) {
		return bundleHandle.getText("SubscriptionStatesProperty.description");
	}

	@Override
	public PropertyType<List<SubscriptionState>> getType() {

		// A new options list and a new property type are built on each call; nothing is kept
		// between calls.
		List<SubscriptionState> options = Arrays.asList(SubscriptionState.getSubscriptionStates());

		@SuppressWarnings("unchecked")
		final SelectTypeMultiplePropertyType<SubscriptionState> retval =
			new SelectTypeMultiplePropertyType<SubscriptionState>(options, new SubscriptionState[0]);

		return retval;
	}

	/**
	 * Accepts any list, including an empty or null one, without throwing.
	 */
	@Override
	public void validateValue(final List<SubscriptionState> value, final BundleHandle bundleHandle)
			throws PropertyValidationException {}

	public boolean isInitialRequired() {
		return false;
	}

	/**
	 * The argument is discarded, so isInitialRequired keeps returning false.
	 */
	public void setRequired(final boolean required) {}

}
