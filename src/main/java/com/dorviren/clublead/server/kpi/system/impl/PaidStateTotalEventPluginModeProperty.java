/*
 * Describes a single-choice property with id PaidStateTotalEventPluginMode whose choices are all
 * PaidStateTotalEventPluginMode constants, defaulting to COUNT_IN_PAID_STATE. Name and description
 * are read from the resource bundle under keys prefixed with the class name.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.events.PaidStateTotalEventPluginMode;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class PaidStateTotalEventPluginModeProperty implements Property<PaidStateTotalEventPluginMode>
{
    private String id = "PaidStateTotalEventPluginMode";

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateTotalEventPluginModeProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PaidStateTotalEventPluginModeProperty.description");
    }

    /**
     * With an empty body every value passes, null included.
     */
    @Override
    public void validateValue(PaidStateTotalEventPluginMode value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    /**
     * Each call builds a new select type listing the constants in declaration order, as values()
     * returns them.
     */
    @Override
    public SelectEnumSinglePropertyType<PaidStateTotalEventPluginMode> getType()
    {
        return new SelectEnumSinglePropertyType<>(PaidStateTotalEventPluginMode.values(), PaidStateTotalEventPluginMode.COUNT_IN_PAID_STATE);
    }

    public void setRequired(boolean required) {
      // unused
    }

    public boolean isInitialRequired() {
      return false;
    }
}
