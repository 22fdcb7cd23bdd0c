/*
 * Describes a fixed property with id PersonTypeList whose value is a list of person types. Its
 * name and description come from bundle texts. Validation rejects only a null list, so an empty
 * list is accepted.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.List;

/**
 * Property holding a list of person types.
 * 
 */
public class PersonTypeListProperty implements Property<List<PersonType>>, Serializable {

	private static final long serialVersionUID = 153563637699L;

	public PersonTypeListProperty() {
	}

	@Override
	public String getId() {
		return "PersonTypeList";
	}

	public String getName(final BundleHandle bundleHandle) {
		return bundleHandle.getText("PersonTypeListProperty.name");
	}

	public String getDescription(final BundleHandle bundleHandle) {
		return bundleHandle.getText("PersonTypeListProperty.description");
	}

	@Override
	public void validateValue(final List<PersonType> value, final BundleHandle bundleHandle) throws PropertyValidationException {
		if (value == null) {
			throw new PropertyValidationException("Value not expected as null");
		}
	}

	/**
	 * Calls to setRequired are ignored, and isInitialRequired always reports false.
	 */
	public void setRequired(boolean required) {
		// the required state of this property cannot be changed
	}

	public boolean isInitialRequired() {
		return false;
	}

	@Override
	public PropertyType<List<PersonType>> getType() {
		// A new property type instance is returned on every call.
		return new PersonTypeListPropertyType();
	}
}
