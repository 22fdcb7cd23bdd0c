/*
 * Defines a property whose value is a time span, with a configurable display-name key and a fixed
 * id and description key. Whether a default exists depends on the nullable flag chosen at
 * construction. Validation and the required flag are no-ops.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class TimeSpanProperty implements Property<TimeSpan> {

	/**
	 * Decides which kind of property type getType builds; it stays false unless the two-argument
	 * constructor sets it.
	 */
	private boolean isNullable = false;
	private String resourceKey;

	public TimeSpanProperty(String resourceKey, boolean isNullable) {
		this.resourceKey = resourceKey;
		this.isNullable = isNullable;
	}

	/**
	 * Leaves isNullable false, so getType supplies the one-month default.
	 */
	public TimeSpanProperty() {
		this.resourceKey = "TimeSpanProperty.name";
	}

	@Override
	public String getId() {
		// The id stays "TimeSpan" whatever resource key is given, so instances with different keys
		// share one id.
		return "TimeSpan";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText(resourceKey);
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("TimeSpanProperty.description");
	}

	@Override
	public PropertyType<TimeSpan> getType() {

		// If the property is not nullable, we provide a default value of
		// 1 month.
		if (this.isNullable) {
			return new TimeSpanPropertyType();
		} else {
			return new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH));
		}
	}

	/**
	 * Accepts any span, null included.
	 */
	@Override
	public void validateValue(TimeSpan value, BundleHandle bundleHandle) throws PropertyValidationException {
	}

	public boolean isInitialRequired() {
		return false;
	}

	public void setRequired(boolean required) {
		// The required status is ignored.
	}

}
