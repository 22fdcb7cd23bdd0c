/*
 * Report parameter whose value is the name of a scope grouping, stored and shown through
 * ScopeGroupingPropertyType. The id and bundle keys are fixed, validation accepts any string, and
 * the property is never initially required.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ScopeGroupingProperty implements Property<String> {

    private ScopeGroupingPropertyType scopeGroupingPropertyType;

    public ScopeGroupingProperty() {
        // One type instance per property; getType returns it unchanged on every call.
        scopeGroupingPropertyType = new ScopeGroupingPropertyType();
    }

    @Override
    public String getId() {
        return "ScopeGrouping";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText("ScopeGroupingProperty.name", new Object[0]);
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText("ScopeGroupingProperty.description", new Object[0]);
    }

    @Override
    public void validateValue(String value, BundleHandle bundleHandle) {
    }

    @Override
    public PropertyType<String> getType() {
        return scopeGroupingPropertyType;
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

}
