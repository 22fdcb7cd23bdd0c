/*
 * Describes an integer setting with id minReferrers whose accepted values are whole numbers of at
 * least one.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MinReferrersProperty implements Property<Integer> {
	
	@Override
	public String getId() {
		return "minReferrers";
	}

	@Override
	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("MinReferrersProperty.text");
	}

	@Override
	public String getDescription(BundleHandle bundleHandle) {
		return null;
	}

	@Override
	public PropertyType<Integer> getType() {
		return new IntegerPropertyType(1, null, 1);
	}

	@Override
	public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException {
		// Null and any value at or below zero are rejected with fixed English messages, and the
		// bundle handle is not used. For example, 0 fails and 1 passes.
		if (value == null) {
			throw new PropertyValidationException("You must enter a value");
		} else if (value <= 0) {
			throw new PropertyValidationException("The value must be positive");
		}
	}

	@Override
	public boolean isInitialRequired() {
		// It is not required at first, and setRequired ignores its argument, so the setting cannot
		// be made required.
		return false;
	}

	@Override
	public void setRequired(boolean required) {
	}
}
