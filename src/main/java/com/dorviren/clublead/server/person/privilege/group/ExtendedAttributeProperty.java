/*
 * Describes the configurable property whose value is an ExtendedAttributeNameValue, the
 * name-and-value pair a receiver group matches on. Text conversion goes through a new
 * ExtendedAttributePropertyType on each call. An optional PropertyBindingConfigurator changes
 * validation: without one, both name and value are required, and with one, only the name is.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public class ExtendedAttributeProperty implements Property<ExtendedAttributeNameValue>, Serializable , ConfigurableByProperties {

	/**
	 * Stays null when the no-argument constructor is used, which makes validateValue demand a
	 * value.
	 */
	private PropertyBindingConfigurator propertyBindingConfigurator;

	public ExtendedAttributeProperty() {
	}

	public ExtendedAttributeProperty(PropertyBindingConfigurator propertyBindingConfigurator) {
		this.propertyBindingConfigurator = propertyBindingConfigurator;
	}

	@Override
	public String getId() {
		return "ExtendedAttribute";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeProperty.name");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeProperty.description");
	}

	@Override
	public PropertyType<ExtendedAttributeNameValue> getType() {
		return new ExtendedAttributePropertyType();
	}

	@Override
	public void validateValue(ExtendedAttributeNameValue value, BundleHandle bundleHandle) throws PropertyValidationException {
	    // The checks run from widest to narrowest, so a null pair reports "Missing name and value"
	    // before any name or value check.
	    if (value == null) {
			throw new PropertyValidationException("Missing name and value");
		}

	    if (value.getName() == null) {
	        throw new PropertyValidationException("Missing name");
	    }

	    // A null value passes only when a configurator is present. For example, a set name with a
	    // null value and a non-null configurator is accepted.
	    if (value.getValue() == null && propertyBindingConfigurator == null) {
			throw new PropertyValidationException("Missing value");
		}
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

	public PropertyBindingConfigurator getPropertyBindingConfigurator() {
		return propertyBindingConfigurator;
	}
}
