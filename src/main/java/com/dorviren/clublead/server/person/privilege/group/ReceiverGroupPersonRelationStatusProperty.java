/*
 * Describes the single-choice property for which relation statuses count, offering every
 * ReceiverGroupPersonRelationStatus value with ANY preselected and refusing an empty choice.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property that holds the status of a person relation.
 * 
 */
public class ReceiverGroupPersonRelationStatusProperty implements Property<ReceiverGroupPersonRelationStatus> {

    /**
     * One shared type instance serves all calls; ANY is the default and covers both active and
     * inactive relation statuses.
     */
    private static final SelectEnumSinglePropertyType<ReceiverGroupPersonRelationStatus> TYPE = new SelectEnumSinglePropertyType<ReceiverGroupPersonRelationStatus>(
            ReceiverGroupPersonRelationStatus.values(), ReceiverGroupPersonRelationStatus.ANY);

    @Override
    public String getId() {
        return "personRelationStatus";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("Property.personRelationStatus");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<ReceiverGroupPersonRelationStatus> getType() {
        return TYPE;
    }

    @Override
    public void validateValue(ReceiverGroupPersonRelationStatus value, BundleHandle bundleHandle)
            throws PropertyValidationException {
        // Null is the only rejected value; every enum constant passes.
        if (value == null) {
            throw new PropertyValidationException("You must select a value");
        }
    }

    /**
     * The required flag is ignored and isInitialRequired stays false, so requiring a value rests
     * on validateValue alone.
     */
    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
