/*
 * Describes a configurable property whose value is an ExtendedAttributeName. It supplies a fixed
 * id, a label and description from the bundle, and a fresh ExtendedAttributeNamePropertyType on
 * each call for converting values to and from text. Validation accepts any wrapper whose inner
 * name is set.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public class ExtendedAttributeNameProperty implements Property<ExtendedAttributeName>, Serializable {

	@Override
	public String getId() {
		return "ExtendedAttributeNameProperty";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeNameProperty.name");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeNameProperty.description");
	}

	@Override
	public PropertyType<ExtendedAttributeName> getType() {
		return new ExtendedAttributeNamePropertyType();
	}

	@Override
	public void validateValue(ExtendedAttributeName value, BundleHandle bundleHandle) throws PropertyValidationException {
		// A missing wrapper and a wrapper around a null name fail with the same message.
		if (value == null || value.getName() == null) {
	        throw new PropertyValidationException("Value missing");
	    }
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

}
