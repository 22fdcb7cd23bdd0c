/*
 * Describes the property whose value is an ExtendedAttributeRUDValue, a name and a value plus a
 * flag that marks the attribute for deletion. Values are converted by a new
 * ExtendedAttributeRUDPropertyType on each call. Validation always needs a name and needs a value
 * only when the attribute is not marked for deletion.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * This class defines a RUD property for an {@link ExtendedAttributeNameValue}.
 */
public class ExtendedAttributeRUDProperty implements Property<ExtendedAttributeRUDValue>, Serializable {

	@Override
	public String getId() {
		return "ExtendedAttributeRUDProperty";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeRUDProperty.name");
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText("ExtendedAttributeRUDProperty.description");
	}

	@Override
	public PropertyType<ExtendedAttributeRUDValue> getType() {
		return new ExtendedAttributeRUDPropertyType();
	}

	@Override
	public void validateValue(ExtendedAttributeRUDValue value, BundleHandle bundleHandle) throws PropertyValidationException {
	    if (value == null) {
			throw new PropertyValidationException("Missing name and value");
		}

	    if (value.getName() == null) {
	        throw new PropertyValidationException("Missing name");
	    }

	    // For example, a deletion with a null value passes, while a non-deletion with a null value
	    // fails with "Missing value".
	    if (!value.isAttributeToDelete() && value.getValue() == null) {
			throw new PropertyValidationException("Missing value");
		}
	}

	public void setRequired(boolean required) {
	}

	public boolean isInitialRequired() {
		return false;
	}

}
