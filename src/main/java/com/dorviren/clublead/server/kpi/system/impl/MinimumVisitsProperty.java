/*
 * Describes an optional integer setting with id MiniumVisits, labelled from the text bundle, that
 * rejects no value and is never required.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MinimumVisitsProperty implements Property<Integer> {

    @Override
    public String getId() {
        return "MiniumVisits";
    }


    @Override
    public String getName(BundleHandle textResource) {
        return textResource.getText("MiniumVisitsProperty.name");
    }

    @Override
    public String getDescription(BundleHandle textResource) {
        return textResource.getText("MiniumVisitsProperty.description");
    }

    @Override
    public PropertyType<Integer> getType() {
        // A new IntegerPropertyType is built on each call.
        return new IntegerPropertyType();
    }

    @Override
    public void validateValue(Integer value, BundleHandle textResource) {
        // Nothing to do
    }

    /**
     * The required flag is ignored, so isInitialRequired stays false.
     */
    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
