/*
 * Registers the subscriptions-ending-in-month count field by declaring the type, product group,
 * person type and member-count properties and building a
 * SubscriptionsEndingInMonthPluginCalculator from a saved configuration. Unlike the future-ending
 * field, it has no time span or round-up property. The static property constants serve both as the
 * declared property list and as the keys for reading values back.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A plugin for counting subscriptions ending in the month.
 */
public class SubscriptionsEndingInMonthPlugin extends BaseSystemFieldPlugin {

   private static final SubscriptionTypeTypesProperty TYPES_PROPERTY = new SubscriptionTypeTypesProperty();
   private static final MembershipProductGroupProperty PRODUCT_GROUP_PROPERTY = new MembershipProductGroupProperty();
   private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();
   private static final ExcludeMemberCountProductGroupProperty EXCLUDE_MEMBER_COUNT_PROPERTY = new ExcludeMemberCountProductGroupProperty();

   @Override
   public String getId() {
      return "SubscriptionsEndingInMonth";
   }

   @Override
   public FieldDisplayType getDisplayType() {
      return FieldDisplayType.COUNT;
   }

   @Override
   public Collection<? extends Property<?>> getProperties() {
      return Arrays.asList(TYPES_PROPERTY, PRODUCT_GROUP_PROPERTY, PERSON_TYPES_PROPERTY, EXCLUDE_MEMBER_COUNT_PROPERTY);
   }

   @Override
   public String getResourceKeyName() {
      return "systemFieldPlugin.subscriptionsEndingInMonth";
   }

   @Override
   public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
      // Types and person types are copied into fresh HashSets, so a null collection from the
      // configuration would fail here.
      Set<SubscriptionTypeType> types = new HashSet<>(configuration.getValue(TYPES_PROPERTY));
      Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
      Set<PersonType> personTypes = new HashSet<>(configuration.getValue(PERSON_TYPES_PROPERTY));
      // This Boolean may be null and is passed to the calculator unchanged.
      Boolean excludeMemberCount = configuration.getValue(EXCLUDE_MEMBER_COUNT_PROPERTY);
      return new SubscriptionsEndingInMonthPluginCalculator(types, productGroupKey, personTypes, excludeMemberCount);
   }

}
