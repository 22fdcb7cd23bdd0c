/*
 * Describes the property for an ExtendedAttributeNameValueRequired, a name-and-value pair that
 * carries its own flag for whether the value must be set. Text conversion is done by a new
 * ExtendedAttributeValueRequiredPropertyType on each call. Its id "ExtendedAttribute" is the same
 * string that ExtendedAttributeProperty uses.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public class ExtendedAttributePropertyValueRequired implements Property<ExtendedAttributeNameValueRequired> , Serializable {

	@Override
	public String getId() {
		return "ExtendedAttribute";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributePropertyValueRequired.name");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributePropertyValueRequired.description");
	}

	@Override
	public PropertyType<ExtendedAttributeNameValueRequired> getType() {
		return new ExtendedAttributeValueRequiredPropertyType();
	}

	@Override
	public void validateValue(ExtendedAttributeNameValueRequired value, BundleHandle bundleHandle) throws PropertyValidationException {
	    if (value == null) {
			throw new PropertyValidationException("Missing name and value");
		}

	    if (value.getName() == null) {
	        throw new PropertyValidationException("Missing name");
	    }

	    // The pair's own flag decides: a null value fails only when isValueRequired is true, so a
	    // false flag with no value is accepted.
	    if (value.isValueRequired() && value.getValue() == null) {
			throw new PropertyValidationException("Missing value");
		}
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

}
