/*
 * Describes a multiple-choice property over all PaidState constants, whose value is an array of
 * the chosen states and is empty by default. The id defaults to PaidStates and can be replaced
 * through the second constructor. Name and description always use the PaidStatesProperty bundle
 * keys.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class PaidStatesProperty implements Property<PaidState[]>
{
    private String id = "PaidStates";

    public PaidStatesProperty()
    {
    }

    /**
     * The given id replaces the default as is; null is not rejected here.
     */
    public PaidStatesProperty(String id)
    {
        this.id = id;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStatesProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStatesProperty.description");
    }

    @Override
    public PropertyType<PaidState[]> getType()
    {
        return new SelectEnumMultiplePropertyType<>(Arrays.asList(PaidState.values()), new PaidState[]{});
    }

    /**
     * Every array passes, whether empty or null.
     */
    @Override
    public void validateValue(PaidState[] value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    public boolean isInitialRequired() {
      return false;
    }
}
