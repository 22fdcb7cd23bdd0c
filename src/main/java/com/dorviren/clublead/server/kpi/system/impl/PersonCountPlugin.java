/*
 * Offers a system field that counts persons per center. It is configured by person statuses,
 * person types and a flag that excludes persons without a current nonzero subscription price.
 * getCalculator reads all three values and passes them to a new PersonCountPluginCalculator; the
 * plugin keeps no state of its own.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonStatus;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Calculates the amount of people that matches certain types and/or states.
 */
public final class PersonCountPlugin extends BaseSystemFieldPlugin {

    /**
     * These static instances serve both as the properties listed by getProperties and as the keys
     * getCalculator reads values with.
     */
    private static final PersonStatusesProperty STATUSES_PROPERTY = new PersonStatusesProperty();
    private static final PersonTypesProperty TYPES_PROPERTY = new PersonTypesProperty();
    private static final ExcludeFreeProperty EXCLUDE_FREE_PROPERTY = new ExcludeFreeProperty();

    @Override
    public String getId() {
        return "PersonCount";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(STATUSES_PROPERTY, TYPES_PROPERTY, EXCLUDE_FREE_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        List<PersonStatus> statuses = configuration.getValue(STATUSES_PROPERTY);
        List<PersonType> types = configuration.getValue(TYPES_PROPERTY);
        // The calculator calls isEmpty on both lists and branches on this flag, so all three
        // values must be non-null. Empty lists mean no filter.
        Boolean excludeFree = configuration.getValue(EXCLUDE_FREE_PROPERTY);
        return new PersonCountPluginCalculator(statuses, types, excludeFree);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.personCount";
    }
}
