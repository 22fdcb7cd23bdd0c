/*
 * Describes a single-choice property with id PaidStateTotalEventPluginOperator over all
 * PaidStateTotalEventPluginOperator constants, with GREATER_THAN_OR_EQUAL_TO as the default. Its
 * texts come from the resource bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.events.PaidStateTotalEventPluginOperator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class PaidStateTotalEventPluginOperatorProperty implements Property<PaidStateTotalEventPluginOperator>
{
    /**
     * The id is fixed; no constructor or setter assigns it.
     */
    private String id = "PaidStateTotalEventPluginOperator";

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateTotalEventPluginOperatorProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateTotalEventPluginOperatorProperty.description");
    }

    /**
     * No check is made, so every value is accepted.
     */
    @Override
    public void validateValue(PaidStateTotalEventPluginOperator value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    /**
     * A new type is built on each call from values(), which returns the constants in declaration
     * order.
     */
    @Override
    public SelectEnumSinglePropertyType<PaidStateTotalEventPluginOperator> getType()
    {
        return new SelectEnumSinglePropertyType<>(PaidStateTotalEventPluginOperator.values(), PaidStateTotalEventPluginOperator.GREATER_THAN_OR_EQUAL_TO);
    }

    public void setRequired(boolean required) {
      // unused
    }

    /**
     * False marks the property as not required at first.
     */
    public boolean isInitialRequired() {
      return false;
    }
}
