/*
 * Describes the task type as a configurable Integer property with the fixed id "TaskType". Its
 * name and description are looked up in a resource bundle, and its value handling is delegated to
 * TaskTypePropertyType.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class TaskTypeProperty implements Property<Integer> {

    public String getId() {
        return "TaskType";
    }

    public String getName(final BundleHandle bundleHandle) {
        // The displayed name and description come from the bundle keys TaskType.name and
        // TaskType.description, so both keys must exist in every locale's bundle.
        return bundleHandle.getText("TaskType.name");
    }

    public String getDescription(final BundleHandle bundleHandle) {
        return bundleHandle.getText("TaskType.description");
    }

    @Override
    public PropertyType<Integer> getType() {
        // The raw cast is an unchecked conversion that lets TaskTypePropertyType be returned as
        // PropertyType<Integer>, and each call creates a new instance.
        return (PropertyType) new TaskTypePropertyType();
    }

    @Override
    public void validateValue(final Integer value, final BundleHandle bundleHandle) {
    }

    public void setRequired(boolean required) {
    }

    /**
     * Always false, so the property does not start out as required.
     */
    public boolean isInitialRequired() {
        return false;
    }
}
