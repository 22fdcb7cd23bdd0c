/*
 * Describes the boolean "RoundUp" option, typed by the shared BooleanPropertyType.NO instance.
 * Texts use the bundle keys RoundUp.name and RoundUp.description, and the property is not
 * initially required and accepts any value.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class RoundUpProperty implements Property<Boolean> {

	@Override
	public String getId() {
		return "RoundUp"; //$NON-NLS-1$
	}

	@Override
	public String getName(BundleHandle bundle) {
		return bundle.getText("RoundUp.name"); //$NON-NLS-1$
	}

	@Override
	public String getDescription(BundleHandle bundle) {
		return bundle.getText("RoundUp.description"); //$NON-NLS-1$
	}

	@Override
	public PropertyType<Boolean> getType() {
		return BooleanPropertyType.NO;
	}

	@Override
	public void validateValue(Boolean value, BundleHandle bundle) {
	}

	@Override
	public void setRequired(boolean required) {
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}
}
