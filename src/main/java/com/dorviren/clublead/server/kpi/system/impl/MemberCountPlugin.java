/*
 * Defines the KPI plugin with id MemberCount, whose value is displayed as a count. It offers four
 * settings: member statuses, status contexts, person types and an active-on-last-day flag.
 * getCalculator reads each configured value and hands them to a MemberCountPluginCalculator, which
 * builds and runs the query. The plugin itself keeps no per-instance state.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class MemberCountPlugin extends BaseSystemFieldPlugin {

    /**
     * These property objects are static, so every plugin instance shares them, and the same
     * objects serve both getProperties and the lookups in getCalculator.
     */
    private static final MemberStatusesProperty MEMBER_STATUSES_PROPERTY = new MemberStatusesProperty();
    private static final MemberStatusContextsProperty MEMBER_STATUS_CONTEXTS_PROPERTY = new MemberStatusContextsProperty();
    private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty("PersonTypes", "MemberCountPlugin.personType");
    private static final BooleanProperty ACTIVE_ON_LAST_DAY = new BooleanProperty("ActiveOnLastDay", BooleanPropertyType.NO);

    @Override
    public String getId() {
        return "MemberCount";
    }

    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The settings are listed in this order: statuses, contexts, person types, then the flag.
        return Arrays.asList(MEMBER_STATUSES_PROPERTY, MEMBER_STATUS_CONTEXTS_PROPERTY, PERSON_TYPES_PROPERTY, ACTIVE_ON_LAST_DAY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        final boolean activeOnLastDay = configuration.getValue(ACTIVE_ON_LAST_DAY);
        // The lists are passed on as the configuration returns them. The calculator treats an
        // empty list as no filter, except for statuses, where an empty list excludes only
        // NOT_APPLICABLE.
        final List<MemberStatus> statuses = configuration.getValue(MEMBER_STATUSES_PROPERTY);
        final List<MemberStatusContext> contexts = configuration.getValue(MEMBER_STATUS_CONTEXTS_PROPERTY);
        final List<PersonType> personTypes = configuration.getValue(PERSON_TYPES_PROPERTY);
        return new MemberCountPluginCalculator(statuses, contexts, personTypes, activeOnLastDay);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.memberCount";
    }
}
