/*
 * Declares an optional boolean setting whose id, ExcludeMultiplePerDayProperty, matches its class
 * name and bundle key prefix, unlike the sibling properties whose ids omit the Property suffix.
 * Its type is BooleanPropertyType.NO; validation and setRequired do nothing and it starts as not
 * required, so a null value must be tolerated.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Filter multiple check ins within same day away
 */
public final class ExcludeMultiplePerDayProperty implements Property<Boolean> {

    @Override
    public String getId() {
        return "ExcludeMultiplePerDayProperty";
    }

    @Override
    public String getName(BundleHandle bundle) {
        return bundle.getText("ExcludeMultiplePerDayProperty.name");
    }

    @Override
    public String getDescription(BundleHandle bundle) {
        return bundle.getText("ExcludeMultiplePerDayProperty.description");
    }

    @Override
    public PropertyType<Boolean> getType() {
        return BooleanPropertyType.NO;
    }

    @Override
    public void validateValue(Boolean value, BundleHandle bundle) {
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
