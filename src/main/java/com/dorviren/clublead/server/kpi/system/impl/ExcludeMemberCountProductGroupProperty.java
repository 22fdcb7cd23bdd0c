/*
 * Declares an optional boolean setting identified as ExcludeMemberCountProductGroup, with its
 * label and description from the ExcludeMemberCountProductGroupProperty bundle keys. Its type is
 * BooleanPropertyType.NO, validateValue accepts any value including null, setRequired is ignored
 * and it is never initially required, so whatever reads it must handle an unset value.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property used in member count plugins for filtering out product groups
 * 
 *
 */
public final class ExcludeMemberCountProductGroupProperty implements Property<Boolean> {

    @Override
    public String getId() {
        return "ExcludeMemberCountProductGroup";
    }

    @Override
    public String getName(BundleHandle bundle) {
        return bundle.getText("ExcludeMemberCountProductGroupProperty.name");
    }

    @Override
    public String getDescription(BundleHandle bundle) {
        return bundle.getText("ExcludeMemberCountProductGroupProperty.description");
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
