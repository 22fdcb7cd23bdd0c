/*
 * Integer configuration property with the id "BindingPeriodMaximumProperty". Its name and
 * description are looked up in the bundle under that id with ".name" and ".description" added.
 * Every value passes validation, setRequired has no effect, and it is not initially required.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class BindingPeriodMaximumProperty implements Property<Integer> {

    @Override
    public String getId() {
        return "BindingPeriodMaximumProperty";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("BindingPeriodMaximumProperty.name");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("BindingPeriodMaximumProperty.description");
    }

    @Override
    public PropertyType<Integer> getType() {
        // A new IntegerPropertyType is created on each call rather than shared.
        return new IntegerPropertyType();
    }

    @Override
    public void validateValue(Integer value, BundleHandle bundleHandle) {
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
