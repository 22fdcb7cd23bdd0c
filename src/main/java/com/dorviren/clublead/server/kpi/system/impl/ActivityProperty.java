/*
 * Describes an integer property with id Activity, stored as plain decimal text by
 * ActivityPropertyType, and carries a PropertyBindingConfigurator handed in at construction. Name
 * and description are looked up in the resource bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ActivityProperty implements Property<Integer>, ConfigurableByProperties
{
    /**
     * Set only by the constructor and returned unchanged by getPropertyBindingConfigurator for the
     * ConfigurableByProperties side of this class.
     */
    private PropertyBindingConfigurator propertyBindingConfigurator;

    public ActivityProperty(PropertyBindingConfigurator propertyBindingConfigurator)
    {
        this.propertyBindingConfigurator = propertyBindingConfigurator;
    }

    @Override
    public String getId()
    {
        return "Activity";
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ActivityProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ActivityProperty.description");
    }

    @Override
    public PropertyType<Integer> getType()
    {
        // Each call returns a new ActivityPropertyType, which takes no settings.
        return new ActivityPropertyType();
    }

    /**
     * No check is made here, so any value, null included, passes.
     */
    @Override
    public void validateValue(Integer value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public PropertyBindingConfigurator getPropertyBindingConfigurator()
    {
        return this.propertyBindingConfigurator;
    }

    public void setRequired(boolean required) {
      // unused
    }

    public boolean isInitialRequired() {
      return false;
    }
}
