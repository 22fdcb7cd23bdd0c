/*
 * Configurable property holding the message type groups that letters are generated for. Its type
 * is a multi-select over every EventTypeGroup value with CASH_COLLECTION as the default, and its
 * validator rejects a null or empty selection.
 */
package com.dorviren.clublead.server.messaging;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.templates.EventTypeGroup;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public final class MessageTypeGroupsProperty implements Property<EventTypeGroup[]> {

    @Override
    public String getId() {
        return "MessageTypeGroups";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("MessageTypeGroupsProperty.name");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("MessageTypeGroupsProperty.description");
    }

    /**
     * The raw cast turns the enum multi-select type into the array-typed PropertyType this
     * interface needs, so the unchecked and rawtypes warnings are suppressed.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public PropertyType<EventTypeGroup[]> getType() {
        return (PropertyType) new SelectEnumMultiplePropertyType<EventTypeGroup>(Arrays.asList(EventTypeGroup.values()),
                EventTypeGroup.CASH_COLLECTION);
    }

    /**
     * The required flag is not stored, so calling this has no effect.
     */
    @Override
    public void setRequired(boolean required) {
    }

    /**
     * Both null and an empty array fail with the same message.
     */
    @Override
    public void validateValue(EventTypeGroup[] newValue, BundleHandle bundleHandle) throws PropertyValidationException {
        if (newValue == null || newValue.length == 0) {
            throw new PropertyValidationException("No groups selected");
        }
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
