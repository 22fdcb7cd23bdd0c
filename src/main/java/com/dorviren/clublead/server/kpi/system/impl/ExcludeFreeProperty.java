/*
 * Supplies an optional boolean setting, typed as BooleanPropertyType.NO, that tells sales plugins
 * to skip lines whose total amount is zero. The calculators act only when its value is TRUE, so
 * null and false behave alike. validateValue and setRequired do nothing and it starts as not
 * required.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property used in plugins for filtering out free products
 * 
 *
 */
public final class ExcludeFreeProperty implements Property<Boolean> {

    @Override
    public String getId() {
        return "ExcludeFree";
    }

    @Override
    public String getName(BundleHandle bundle) {
        return bundle.getText("ExcludeFreeProperty.name");
    }

    @Override
    public String getDescription(BundleHandle bundle) {
        return bundle.getText("ExcludeFreeProperty.description");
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
