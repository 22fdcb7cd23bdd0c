/*
 * Exposes a configurable count of participations as a system field. It offers three properties:
 * participation states, cancelation reasons and an activity group. Given a configuration holding
 * their values, it builds a ParticipationsPluginCalculator that does the counting. Each call to
 * getCalculator copies the configured values into a new calculator, so the plugin itself holds no
 * per-configuration state.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class ParticipationsPlugin extends BaseSystemFieldPlugin {

    /**
     * The same static property objects are listed by getProperties and used as keys in
     * getCalculator, so each value is read back under the property it was offered with.
     */
    private static final ActivityGroupProperty ACTIVITY_GROUP_PROPERTY = new ActivityGroupProperty();
    private static final ParticipationStatesProperty STATES_PROPERTY = new ParticipationStatesProperty();
    private static final ParticipationCancelationReasonsProperty CANCELATION_REASONS_PROPERTY = new ParticipationCancelationReasonsProperty();

    @Override
    public String getId() {
        return "Participations";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(STATES_PROPERTY, CANCELATION_REASONS_PROPERTY, ACTIVITY_GROUP_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        // This may be null, which the calculator takes as no activity group filter.
        Integer activityGroupKey = configuration.getValue(ACTIVITY_GROUP_PROPERTY);
        // Turning the configured states and reasons into sets drops duplicates and lets the
        // calculator test for CANCELLED with a simple lookup.
        HashSet<ParticipationState> states = new HashSet<>(Arrays.asList(configuration.getValue(STATES_PROPERTY)));
        HashSet<ParticipationCancelationReason> cancelationReasons =
                new HashSet<>(Arrays.asList(configuration.getValue(CANCELATION_REASONS_PROPERTY)));
        return new ParticipationsPluginCalculator(activityGroupKey, states, cancelationReasons);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.participations";
    }
}
