/*
 * System field plugin "AvailableSeats" that is shown as a count and configured by one activity
 * group property. getCalculator reads that group key from the configuration and passes it to
 * AvailableSeatsPluginCalculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Arrays;
import java.util.Collection;

public final class AvailableSeatsPlugin extends BaseSystemFieldPlugin {

    private static final ActivityGroupProperty ACTIVITY_GROUP_PROPERTY = new ActivityGroupProperty();

    @Override
    public String getId() {
        return "AvailableSeats";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The explicit Property<?> type argument makes Arrays.asList produce a fixed-size list
        // holding just this one property.
        return Arrays.<Property<?>> asList(ACTIVITY_GROUP_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        // A null key reaches the calculator unchanged, and there it means no activity group
        // filter.
        Integer activityGroupKey = configuration.getValue(ACTIVITY_GROUP_PROPERTY);
        return new AvailableSeatsPluginCalculator(activityGroupKey);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.availableSeats";
    }

}
