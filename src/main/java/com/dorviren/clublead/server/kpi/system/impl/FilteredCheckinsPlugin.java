/*
 * Declares a count KPI field for check-ins, configured by a duration and a minimum and maximum
 * visit count. getProperties offers the three settings, and getCalculator reads each from the
 * configuration and passes them to FilteredCheckinsPluginCalculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.restriction.DurationProperty;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class FilteredCheckinsPlugin extends BaseSystemFieldPlugin {

    /**
     * The duration setting reuses DurationProperty from the booking restriction package, so its id
     * and type are defined there.
     */
    private static final DurationProperty DURATION_PROPERTY = new DurationProperty();
    private static final MinimumVisitsProperty MIN_VISITS_PROPERTY = new MinimumVisitsProperty();
    private static final MaximumVisitsProperty MAX_VISITS_PROPERTY = new MaximumVisitsProperty();

    @Override
    public String getId() {
        return "FilteredCheckins";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(DURATION_PROPERTY, MIN_VISITS_PROPERTY, MAX_VISITS_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        // Values are passed on as read, in the order duration, minimum, maximum, without defaults
        // or a range check between minimum and maximum.
        TimeSpan duration = configuration.getValue(DURATION_PROPERTY);
        Integer minVisits = configuration.getValue(MIN_VISITS_PROPERTY);
        Integer maxVisits = configuration.getValue(MAX_VISITS_PROPERTY);
        return new FilteredCheckinsPluginCalculator(duration, minVisits, maxVisits);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.filteredCheckins";
    }

}
