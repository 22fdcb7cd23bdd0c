/*
 * Describes an integer property with id ActivityGroup whose name and description come from the
 * resource bundle and whose value type is ActivityGroupPropertyType.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A property type which can be used for selecting an activity group.
 * 
 */
public class ActivityGroupProperty implements Property<Integer>
{
    @Override
    public String getId()
    {
        return "ActivityGroup";
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ActivityGroupProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ActivityGroupProperty.description");
    }

    @Override
    public PropertyType<Integer> getType()
    {
        // A new type is made on each call, always with includeAll set to true.
        return new ActivityGroupPropertyType(true);
    }

    /**
     * The empty body accepts every value, null included.
     */
    @Override
    public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    /**
     * Reports false, so the property is not required at first.
     */
    public boolean isInitialRequired() {
      return false;
    }
}
