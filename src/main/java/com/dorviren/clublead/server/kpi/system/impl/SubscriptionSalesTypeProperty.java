/*
 * Defines a multi-select setting whose options are every subscription sales type. It accepts any
 * selection, so an empty one means no sales-type filter in the calculator. It is never required,
 * because setRequired does nothing and isInitialRequired is fixed at false.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.subscription.SubscriptionSalesType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public final class SubscriptionSalesTypeProperty implements Property<List<SubscriptionSalesType>> {

  @Override
  public String getId() {
    return "SubscriptionSalesType";
  }

  @Override
  public String getName(final BundleHandle bundleHandle) {
    return bundleHandle.getText("SubscriptionSalesType.name");
  }

  @Override
  public String getDescription(final BundleHandle bundleHandle) {
    return bundleHandle.getText("SubscriptionSalesType.description");
  }

  @Override
  public PropertyType<List<SubscriptionSalesType>> getType() {
    // A new property type is built on each call, and its options are all sales types in the order
    // getAll returns them.
    return new SelectTypeMultiplePropertyType<SubscriptionSalesType>(Arrays.asList(SubscriptionSalesType.getAll()),
            new SubscriptionSalesType[0]
    );
  }

  /**
   * No value is rejected, not even an empty list.
   */
  @Override
  public void validateValue(final List<SubscriptionSalesType> value, final BundleHandle bundleHandle) {
  }

  @Override
  public boolean isInitialRequired() {
    return false;
  }

  /**
   * The call is ignored, so isInitialRequired always stays false.
   */
  @Override
  public void setRequired(final boolean required) {
  }
}
