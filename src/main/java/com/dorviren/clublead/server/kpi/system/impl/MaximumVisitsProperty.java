/*
 * Describes an optional integer setting, registered under the id Maxium, whose name and
 * description are looked up in the text bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MaximumVisitsProperty implements Property<Integer> {

    @Override
    public String getId() {
        return "Maxium";
    }


    @Override
    public String getName(BundleHandle textResource) {
        return textResource.getText("MaxiumProperty.name");
    }

    @Override
    public String getDescription(BundleHandle textResource) {
        return textResource.getText("MaxiumProperty.description");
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
     * The required flag is ignored, so isInitialRequired stays false whatever is passed here.
     */
    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
