package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Count all subscription in a given state
 * <p>
 * Subscriptions can be filtered on state - cannot be null.
 * <p>
 * Subscriptions can be filtered on type.
 * <p>
 * Subscriptions can be filtered on person type.
 * <p>
 * Subscriptions can be filtered on productGroup key - can be null if all products should be included.
 */
public class SubscriptionsCountPlugin extends BaseSystemFieldPlugin {

    /**
     * Property used to determine the state of subscriptions
     */
    private static final SubscriptionStatesProperty STATES_PROPERTY = new SubscriptionStatesProperty();

    /**
     * Property used to determine the sub states of subscriptions
     */
    private static final SubscriptionSubStatesProperty SUBSTATES_PROPERTY = new SubscriptionSubStatesProperty();

    /**
     * Property used to determine the type of subscriptions
     */
    private static final SubscriptionTypeTypesProperty TYPES_PROPERTY = new SubscriptionTypeTypesProperty();

    /**
     * Property used to determine the productsGroup key to include when having members
     */
    private static final MembershipProductGroupProperty PRODUCT_GROUP_PROPERTY = new MembershipProductGroupProperty();

    /**
     * Property used to determine the person types of subscriptions
     */
    private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();

    private static final ExcludeFreeProperty EXCLUDE_FREE_PROPERTY = new ExcludeFreeProperty();
    private static final ExcludeMemberCountProductGroupProperty EXCLUDE_MEMBER_COUNT_PROPERTY = new ExcludeMemberCountProductGroupProperty();


    @Override
    public String getId() {
        return "Subscriptions";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Every property listed here is read back in getCalculator. One added here but not read
        // there has no effect.
        return Arrays.asList(STATES_PROPERTY, SUBSTATES_PROPERTY, TYPES_PROPERTY, PRODUCT_GROUP_PROPERTY, PERSON_TYPES_PROPERTY, EXCLUDE_FREE_PROPERTY
        , EXCLUDE_MEMBER_COUNT_PROPERTY

        );
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration configuration) {
        // Each list is copied into a HashSet, so duplicates collapse and order is lost. The
        // configuration must return non-null lists, or the HashSet constructor throws
        // NullPointerException.
        Set<SubscriptionState> states = new HashSet<SubscriptionState>(configuration.getValue(STATES_PROPERTY));
        Set<SubscriptionSubState> subStates = new HashSet<SubscriptionSubState>(configuration.getValue(SUBSTATES_PROPERTY));
        Set<SubscriptionTypeType> types = new HashSet<SubscriptionTypeType>(configuration.getValue(TYPES_PROPERTY));
        // Null means products of all groups are included.
        Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
        Set<PersonType> personTypes = new HashSet<PersonType>(configuration.getValue(PERSON_TYPES_PROPERTY));
        // Unboxed to a primitive, so a null value throws NullPointerException here, unlike the
        // member-count flag, which stays a Boolean.
        boolean excludeFree = configuration.getValue(EXCLUDE_FREE_PROPERTY);
        Boolean excludeMemberCountProperty = configuration.getValue(EXCLUDE_MEMBER_COUNT_PROPERTY);

        // Argument order must match the calculator's constructor: states, sub states, types,
        // product group, person types, then the two flags.
        return new SubscriptionsCountPluginCalculator(states, subStates, types, productGroupKey, personTypes, excludeFree, excludeMemberCountProperty);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.subscriptions";
    }
}
