/*
 * Describes a single-choice report parameter whose value is one SubscriptionGroupingType,
 * identified by "SubscriptionGrouping" and labelled from the resource bundle. The choices are all
 * groupings from getAll, with SUBSCRIPTIONS_ACCUMULATED as the default. validateValue accepts any
 * value, setRequired ignores its argument, and isInitialRequired returns false.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class SubscriptionGroupingProperty implements Property<SubscriptionGroupingType> {

	public String getId() {
		return "SubscriptionGrouping";
	}

	public String getName(BundleHandle props) {
		return props.getText("SubscriptionGroupingProperty.name");
	}

	public String getDescription(BundleHandle props) {
		return props.getText("SubscriptionGroupingProperty.description");
	}

	@Override
	public PropertyType<SubscriptionGroupingType> getType() {
		// A new type object is built on every call, viewing the getAll array as a fixed-size list.
		return new SelectTypeSinglePropertyType<SubscriptionGroupingType>(Arrays.asList(SubscriptionGroupingType
				.getAll()), SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED, false, false);
	}

	@Override
	public void validateValue(SubscriptionGroupingType value, BundleHandle props) {
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

}
