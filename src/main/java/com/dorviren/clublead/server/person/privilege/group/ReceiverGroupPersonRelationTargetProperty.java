/*
 * Describes a single-choice configuration property whose value is one of the
 * ReceiverGroupPersonRelationTarget constants. Its label comes from the resource bundle under
 * Property.personRelationTarget. The property type supplies the selectable values, and
 * validateValue refuses a missing selection.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ReceiverGroupPersonRelationTargetProperty implements Property<ReceiverGroupPersonRelationTarget> {
    /**
     * Built once and shared by every instance. The choices are all the enum constants in
     * declaration order, and null is passed as the second constructor argument.
     */
    private static final SelectEnumSinglePropertyType<ReceiverGroupPersonRelationTarget> TYPE =
            new SelectEnumSinglePropertyType<ReceiverGroupPersonRelationTarget>(ReceiverGroupPersonRelationTarget.values(), null);

    @Override
    public String getId() {
        return "personRelationTarget";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("Property.personRelationTarget");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<ReceiverGroupPersonRelationTarget> getType() {
        return TYPE;
    }

    @Override
    public void validateValue(ReceiverGroupPersonRelationTarget value, BundleHandle bundleHandle) throws PropertyValidationException {
        // Null is the only value refused, and any enum constant passes, so no further range check
        // happens here.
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
