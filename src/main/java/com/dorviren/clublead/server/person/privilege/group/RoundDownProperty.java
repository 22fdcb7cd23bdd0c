/*
 * Describes a yes/no property with the id roundDown and a fixed English label. It is typed by the
 * shared BooleanPropertyType.YES instance and validated only against a missing value.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class RoundDownProperty implements Property<Boolean> {
    @Override
    public String getId() {
        return "roundDown";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return "Round down";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<Boolean> getType() {
        // The raw cast adapts the shared constant to PropertyType<Boolean>, and no new type object
        // is created per call.
        return (PropertyType) BooleanPropertyType.YES;
    }

    @Override
    public void validateValue(Boolean value, BundleHandle bundleHandle) throws PropertyValidationException {
        // Both true and false pass; only an unset value is refused.
        if (value == null) {
            throw new PropertyValidationException("You must select a value");
        }
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
