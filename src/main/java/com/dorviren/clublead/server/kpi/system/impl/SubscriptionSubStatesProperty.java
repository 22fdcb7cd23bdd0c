/*
 * Defines a multi-select property whose value is a list of subscription sub states, offering as
 * options the sub states that SubscriptionSubState.getAll returns. The id and the display-name key
 * come from the constructor, and the description key is fixed. Validation and the required flag
 * are no-ops.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

/**
 * This property represents a list of subscription sub states.
 */
public final class SubscriptionSubStatesProperty implements Property<List<SubscriptionSubState>> {
	private final String bundleKey;
	private final String id;

	/**
	 * Instantiates a new subscription sub state property.
	 */
	public SubscriptionSubStatesProperty() {
		// The bundle key comes first here, the reverse of the states property, so
		// "SubscriptionSubStatesProperty.name" becomes the bundle key and "SubscriptionSubStates"
		// the id.
		this("SubscriptionSubStatesProperty.name", "SubscriptionSubStates");
	}

	/**
	 * Instantiates a new subscription sub state property.
	 * 
	 * @param bundleKey
	 *            the bundle key
	 * @param id
	 *            the id
	 */
	public SubscriptionSubStatesProperty(final String bundleKey, final String id) {
		this.bundleKey = bundleKey;
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getName(final BundleHandle bundleHandle) {
		return bundleHandle.getText(bundleKey);
	}

	public String getDescription(final BundleHandle bundleHandle) {
		return bundleHandle.getText("SubscriptionSubStatesProperty.description");
	}

	@Override
	public PropertyType<List<SubscriptionSubState>> getType() {

		// The options are rebuilt from getAll on each call, so each call returns a new property
		// type.
		final List<SubscriptionSubState> options = Arrays.asList(SubscriptionSubState.getAll());

		@SuppressWarnings("unchecked")
		final SelectTypeMultiplePropertyType<SubscriptionSubState> retval =
			new SelectTypeMultiplePropertyType<SubscriptionSubState>(options, new SubscriptionSubState[0]);

		return retval;
	}

	/**
	 * Accepts any value without throwing, and unlike its sibling properties it declares no checked
	 * exception.
	 */
	@Override
	public void validateValue(final List<SubscriptionSubState> value, final BundleHandle bundleHandle) {}

	public boolean isInitialRequired() {
		return false;
	}

	/**
	 * The flag is discarded, so isInitialRequired stays false.
	 */
	public void setRequired(final boolean required) {}

}
