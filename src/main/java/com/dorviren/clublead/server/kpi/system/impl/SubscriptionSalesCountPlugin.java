/*
 * Describes the configurable KPI field that counts subscription sales and lists its eight filter
 * properties. getCalculator reads each property's value from the configuration, keyed by the same
 * static instances that getProperties returns. It then passes the values to a new
 * SubscriptionSalesCountPluginCalculator, which builds the SQL query. Any property added here has
 * to go into the list and the lookup, and then be handed to the calculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.subscription.SubscriptionSalesType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Count all subscriptions sold.
 * <p/>
 * Subscriptions can be filtered on person type.
 * <p/>
 * Subscriptions can be filtered on type - cannot be null.
 * <p/>
 * Subscriptions can be filtered on productGroup key - can be null if all products should be included.
 */
public final class SubscriptionSalesCountPlugin extends BaseSystemFieldPlugin {

  /**
   * Property used to determine the person types to include.
   */
  private static final PersonTypesProperty PERSON_TYPES_PROPERTY = new PersonTypesProperty();
  /**
   * Each property is one shared static instance, because the same object is both listed by
   * getProperties and used as the key for configuration.getValue; a fresh instance in either place
   * would break that pairing.
   */
  private static final MembershipProductGroupProperty PRODUCT_GROUP_PROPERTY = new MembershipProductGroupProperty();
  private static final BindingPeriodMinimumProperty BINDING_TIME_MINIMUM_SPAN_PROPERTY = new BindingPeriodMinimumProperty();
  private static final BindingPeriodMaximumProperty BINDING_TIME_MAXIMUM_SPAN_PROPERTY = new BindingPeriodMaximumProperty();
  private static final SubscriptionTypeTypesProperty SUBSCRIPTION_TYPES_PROPERTY = new SubscriptionTypeTypesProperty();
  private static final SubscriptionSalesTypeProperty SUBSCRIPTION_SALES_TYPE_PROPERTY = new SubscriptionSalesTypeProperty();
  private static final ExcludeFreeProperty EXCLUDE_FREE_PROPERTY = new ExcludeFreeProperty();
  private static final ExcludeMemberCountProductGroupProperty EXCLUDE_MEMBER_COUNT_PROPERTY = new ExcludeMemberCountProductGroupProperty();

  public SubscriptionSalesCountPlugin() {
  }


  @Override
  public String getId() {
    return "MembershipSalesCount";
  }

  @Override
  public FieldDisplayType getDisplayType() {
    return FieldDisplayType.COUNT;
  }

  @Override
  public Collection<? extends Property<?>> getProperties() {
    // This list is the full set of settings offered for the field; a property left out of it could
    // not be set for a configuration.
    return Arrays.asList(PERSON_TYPES_PROPERTY, PRODUCT_GROUP_PROPERTY, SUBSCRIPTION_TYPES_PROPERTY, BINDING_TIME_MINIMUM_SPAN_PROPERTY,
            BINDING_TIME_MAXIMUM_SPAN_PROPERTY, SUBSCRIPTION_SALES_TYPE_PROPERTY, EXCLUDE_FREE_PROPERTY, EXCLUDE_MEMBER_COUNT_PROPERTY
    );
  }

  @Override
  public SystemFieldPluginCalculator getCalculator(final PropertyConfiguration configuration) {
    // These values go to the calculator without null checks. The calculator treats an empty list
    // as "no filter", a null product group key as "all products", and a null Boolean as false.
    List<PersonType> personTypes = configuration.getValue(PERSON_TYPES_PROPERTY);
    Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
    // Only the minimum binding period decides whether the calculator applies the binding filter;
    // the maximum is used only inside that filter.
    Integer bindingPeriodFrom = configuration.getValue(BINDING_TIME_MINIMUM_SPAN_PROPERTY);
    Integer bindingPeriodTo = configuration.getValue(BINDING_TIME_MAXIMUM_SPAN_PROPERTY);
    List<SubscriptionSalesType> salesTypes = configuration.getValue(SUBSCRIPTION_SALES_TYPE_PROPERTY);
    List<SubscriptionTypeType> subscriptionTypes = configuration.getValue(SUBSCRIPTION_TYPES_PROPERTY);
    Boolean excludeFree = configuration.getValue(EXCLUDE_FREE_PROPERTY);
    Boolean excludeMemberCount = configuration.getValue(EXCLUDE_MEMBER_COUNT_PROPERTY);

    // The constructor takes subscriptionTypes before salesTypes, the reverse of the order they are
    // read above, so the arguments must be kept in the constructor's order.
    return new SubscriptionSalesCountPluginCalculator(personTypes, productGroupKey, bindingPeriodFrom, bindingPeriodTo, subscriptionTypes, salesTypes,
            excludeFree, excludeMemberCount
    );
  }

  @Override
  public String getResourceKeyName() {
    return "systemFieldPlugin.subscriptionSalesCount";
  }
}
