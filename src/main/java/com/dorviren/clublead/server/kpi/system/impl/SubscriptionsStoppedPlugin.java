/*
 * Registers the stopped-subscriptions KPI field with a fixed id, count display type and resource
 * key. It exposes three configurable properties and turns a saved configuration into a
 * SubscriptionsStoppedPluginCalculator. The property objects are shared static instances, so
 * getProperties and getCalculator refer to values by the same keys.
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
import java.util.HashSet;
import java.util.Set;

public class SubscriptionsStoppedPlugin extends BaseSystemFieldPlugin {
	private static final MembershipProductGroupProperty PRODUCT_GROUP_PROPERTY = new MembershipProductGroupProperty();
	private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();
	private static final ExcludeMemberCountProductGroupProperty EXCLUDE_MEMBER_COUNT_PROPERTY = new ExcludeMemberCountProductGroupProperty();

    public String getId() {
        return "StoppedSubscriptions";
    }


    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }


    public Collection<? extends Property<?>> getProperties() {
    	return Arrays.asList(PRODUCT_GROUP_PROPERTY, PERSON_TYPES_PROPERTY, EXCLUDE_MEMBER_COUNT_PROPERTY );
    }


    public String getResourceKeyName() {
        return "systemFieldPlugin.subscriptionsStopped";
    }


    public SystemFieldPluginCalculator getCalculator( final PropertyConfiguration configuration ) {
    	Integer productGroupKey = configuration.getValue( PRODUCT_GROUP_PROPERTY );
    	// Person types are copied into a new HashSet, so the calculator holds its own set and any
    	// duplicate entries collapse into one.
    	Set<PersonType> personTypes = new HashSet<PersonType>( configuration.getValue( PERSON_TYPES_PROPERTY ) );
    	// This value may be null; the calculator treats null the same as false.
    	Boolean excludeMemberCountProperty = configuration.getValue( EXCLUDE_MEMBER_COUNT_PROPERTY );
		return new SubscriptionsStoppedPluginCalculator(productGroupKey, personTypes, excludeMemberCountProperty);
    }
}
