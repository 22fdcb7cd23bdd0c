/*
 * Registers the stopping-subscriptions count field by declaring its configurable properties and
 * turning a saved property configuration into a SubscriptionsEndingInFuturePluginCalculator. The
 * property objects are static constants, so the same instances are listed by getProperties and
 * then used as keys when getCalculator reads values back. The field is displayed as a count, and
 * its label comes from the resource key.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SubscriptionsEndingInFuturePlugin extends BaseSystemFieldPlugin {

   private static final TimeSpanProperty TIME_SPAN_PROPERTY = new TimeSpanProperty();
   private static final SubscriptionTypeTypesProperty TYPES_PROPERTY = new SubscriptionTypeTypesProperty();
   private static final MembershipProductGroupProperty PRODUCT_GROUP_PROPERTY = new MembershipProductGroupProperty();
   private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();
   private static final RoundUpProperty ROUND_UP_PROPERTY = new RoundUpProperty();
   private static final ExcludeMemberCountProductGroupProperty EXCLUDE_MEMBER_COUNT_PROPERTY = new ExcludeMemberCountProductGroupProperty();

   @Override
   public String getId() {
      return "StoppingSubscriptions";
   }

   @Override
   public FieldDisplayType getDisplayType() {
      return FieldDisplayType.COUNT;
   }

   @Override
   public Collection<? extends Property<?>> getProperties() {
      // The list order is the order in which the properties are exposed to callers; every constant
      // read in getCalculator appears here.
      return Arrays.asList(TIME_SPAN_PROPERTY, ROUND_UP_PROPERTY, TYPES_PROPERTY, PRODUCT_GROUP_PROPERTY, PERSON_TYPES_PROPERTY, EXCLUDE_MEMBER_COUNT_PROPERTY);
   }

   @Override
   public String getResourceKeyName() {
      return "systemFieldPlugin.subscriptionsEndingInFuture";
   }

   @Override
   public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
      TimeSpan timeSpan = configuration.getValue(TIME_SPAN_PROPERTY);
      // The configured collections are copied into new HashSets, so the calculator gets its own
      // sets. The configuration must return non-null collections for types and person types,
      // because the HashSet constructor rejects null.
      Set<SubscriptionTypeType> types = new HashSet<>(configuration.getValue(TYPES_PROPERTY));
      Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
      Set<PersonType> personTypes = new HashSet<>(configuration.getValue(PERSON_TYPES_PROPERTY));
      // Both Boolean values may be null; the calculator treats null as false for each.
      Boolean excludeMemberCount = configuration.getValue(EXCLUDE_MEMBER_COUNT_PROPERTY);
      Boolean roundUpPeriod = configuration.getValue(ROUND_UP_PROPERTY);
      return new SubscriptionsEndingInFuturePluginCalculator(timeSpan, types, productGroupKey, personTypes, roundUpPeriod, excludeMemberCount);
   }

}
