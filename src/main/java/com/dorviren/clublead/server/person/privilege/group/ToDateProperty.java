/*
 * Describes a date-valued property with the fixed id TO_DATE and a fixed display name. Its
 * validation rejects only a missing date.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Specifies the topmost end of a date interval.
 */
public class ToDateProperty implements Property<SimpleDate> {
    @Override
    public String getId() {
        // The id is a constant, so every instance identifies as the same property.
        return "TO_DATE";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        // The bundle handle is ignored, so the name is never localized.
        return "To date";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<SimpleDate> getType() {
        // The raw cast lets a DatePropertyType stand in as PropertyType<SimpleDate>. A new type
        // object is created on each call.
        return (PropertyType) new DatePropertyType();
    }

    @Override
    public void validateValue(SimpleDate value, BundleHandle bundleHandle) throws PropertyValidationException {
        // Null is the only value rejected. Any non-null date passes, whatever the from date is.
        if (value == null) {
            throw new PropertyValidationException("No to date selected");
        }
    }

    /**
     * The argument is ignored, so calling this changes nothing.
     */
    @Override
    public void setRequired(boolean required) {

    }

    @Override
    public boolean isInitialRequired() {
        // This reports the property as not initially required, yet validateValue still rejects a
        // null date.
        return false;
    }
}
