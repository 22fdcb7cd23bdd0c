/*
 * System field plugin "Checkins" that is shown as a count and has two properties: the person types
 * to include, and whether repeated check-ins by one person on a day count once. getCalculator
 * reads both values from the configuration and passes them to CheckinsPluginCalculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CheckinsPlugin extends BaseSystemFieldPlugin {

    /**
     * Static instances are shared between getProperties and the configuration lookups in
     * getCalculator.
     */
    private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();
    private static final ExcludeMultiplePerDayProperty EXCLUDE_MULTIPLE_PER_DAY = new ExcludeMultiplePerDayProperty();

    @Override
    public String getId() {
        return "Checkins";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>> asList(PERSON_TYPES_PROPERTY, EXCLUDE_MULTIPLE_PER_DAY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        List<PersonType> personTypes = configuration.getValue(PERSON_TYPES_PROPERTY);
        // Kept as a Boolean. If getValue returns null here, the calculator's unboxing throws
        // NullPointerException when it calculates.
        Boolean uniquePerDay = configuration.getValue(EXCLUDE_MULTIPLE_PER_DAY);
        return new CheckinsPluginCalculator(personTypes, uniquePerDay);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.checkins";
    }

}
