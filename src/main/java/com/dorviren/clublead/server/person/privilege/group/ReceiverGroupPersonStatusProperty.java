/*
 * Describes a single-choice property over person statuses, offering every status from
 * PersonStatus.getAll(), with LEAD passed as the second type argument. The display name is a fixed
 * English string rather than a bundle lookup, and validation only refuses a missing selection.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class ReceiverGroupPersonStatusProperty implements Property<PersonStatus> {
    /**
     * Shared by all instances and built when the class loads, so the choice list is whatever
     * PersonStatus.getAll() returns at that moment.
     */
    private static final SelectTypeSinglePropertyType<PersonStatus> TYPE =
            new SelectTypeSinglePropertyType<PersonStatus>(Arrays.asList(PersonStatus.getAll()), PersonStatus.LEAD, true, false);

    @Override
    public String getId() {
        return "personStatus";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return "Person Status";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<PersonStatus> getType() {
        return TYPE;
    }

    @Override
    public void validateValue(PersonStatus target, BundleHandle bundleHandle) throws PropertyValidationException {
        // Null is refused with a fixed English message, and every status in the list is accepted.
        if (target == null) {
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
