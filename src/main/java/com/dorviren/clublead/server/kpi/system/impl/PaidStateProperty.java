/*
 * Describes a single-choice property with id PaidState that offers every PaidState constant, has
 * OPEN as the default, and takes its name and description from the resource bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class PaidStateProperty implements Property<PaidState>
{
    /**
     * Fixed at PaidState, as no constructor or setter changes it.
     */
    private String id = "PaidState";

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateProperty.description");
    }

    /**
     * Any value, null included, is accepted, since no check is made.
     */
    @Override
    public void validateValue(PaidState value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    @Override
    public SelectEnumSinglePropertyType<PaidState> getType()
    {
        return new SelectEnumSinglePropertyType<>(PaidState.values(), PaidState.OPEN);
    }

    public void setRequired(boolean required) {
      // unused
    }

    /**
     * Returns false, so the property is not required at first.
     */
    public boolean isInitialRequired() {
      return false;
    }
}
