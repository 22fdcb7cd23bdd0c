/*
 * Defines the KPI plugin with id MemberCountChange, whose value is displayed as a count. Its three
 * properties use their own ids and text keys, so their settings and labels stay apart from those
 * of MemberCountPlugin even though the property classes are shared. getCalculator reads the
 * configured status, context and person-type lists and passes them, in that order, to a
 * MemberStatusChangeCountPluginCalculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class MemberStatusChangeCountPlugin extends BaseSystemFieldPlugin {

    /**
     * The id ChangeToStatuses also sets the description key, ChangeToStatusesProperty.description,
     * because MemberStatusesProperty builds that key from the id.
     */
    private static final MemberStatusesProperty CHANGE_TO_STATUSES_PROPERTY =
        new MemberStatusesProperty("ChangeToStatuses", "MemberStatusChangeCountPlugin.changeToStatuses");

    /**
     * Likewise, the description key here becomes ChangeToContextsProperty.description.
     */
    private static final MemberStatusContextsProperty CHANGE_TO_CONTEXTS_PROPERTY =
        new MemberStatusContextsProperty("ChangeToContexts", "MemberStatusChangeCountPlugin.changeToContexts");

    private static final PersonTypesProperty PERSON_TYPES_PROPERTY =
        new PersonTypesProperty("PersonTypes", "MemberStatusChangeCountPlugin.personType");

    @Override
    public String getId() {
        return "MemberCountChange";
    }

    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(CHANGE_TO_STATUSES_PROPERTY, CHANGE_TO_CONTEXTS_PROPERTY, PERSON_TYPES_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        final List<MemberStatus> statuses = configuration.getValue(CHANGE_TO_STATUSES_PROPERTY);
        final List<MemberStatusContext> contexts = configuration.getValue(CHANGE_TO_CONTEXTS_PROPERTY);
        final List<PersonType> personTypes = configuration.getValue(PERSON_TYPES_PROPERTY);
        return new MemberStatusChangeCountPluginCalculator(statuses, contexts, personTypes);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.memberStatusChangeCount";
    }
}
