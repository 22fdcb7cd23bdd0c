/*
 * System field plugin "Attends" that is shown as a count and configured by a single resource group
 * property. getCalculator reads that property from the given configuration and hands its value to
 * AttendsPluginCalculator, which does the counting for each center and day.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;
import java.util.Collections;

public class AttendsPlugin extends BaseSystemFieldPlugin {

    /**
     * One static instance serves both purposes: getProperties lists it, and getCalculator uses it
     * as the key when reading the configuration. Both places must use the same property.
     */
    private static final ResourceGroupProperty RESOURCE_GROUP_PROPERTY = new ResourceGroupProperty();

    @Override
    public String getId() {
        return "Attends";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singleton(RESOURCE_GROUP_PROPERTY);
    }

    /**
     * A missing group value reaches the calculator as null, which there means no group filter.
     */
    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        Integer resourceGroupKey = configuration.getValue(RESOURCE_GROUP_PROPERTY);
        return new AttendsPluginCalculator(resourceGroupKey);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.attends";
    }

}
