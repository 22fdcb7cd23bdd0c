/*
 * Boolean configuration property with the id "ActiveOnLastDay". Its name and description are
 * looked up in the bundle under that id with ".name" and ".description" added. Its type is
 * BooleanPropertyType.NO, setRequired has no effect, and it is never initially required.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class ActiveOnLastDayProperty implements Property<Boolean> {

    @Override
    public String getId() {
        return "ActiveOnLastDay";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("ActiveOnLastDay.name");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("ActiveOnLastDay.description");
    }

    @Override
    public PropertyType<Boolean> getType() {
        return BooleanPropertyType.NO;
    }

    /**
     * The body is empty, so every value, null included, passes.
     */
    @Override
    public void validateValue(Boolean value, BundleHandle bundleHandle) {
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
