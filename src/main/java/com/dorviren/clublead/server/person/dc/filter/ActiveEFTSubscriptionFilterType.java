/*
 * Registers ACTIVE_EFT_SUBSCRIPTIONS as an include-mode filter with no configurable properties. It
 * is valid for monitoring but off by default, and getInstance ignores its configuration.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public class ActiveEFTSubscriptionFilterType implements DatacleaningFilterType {

  @Override
  public FilterMode getMode()
  {
    return FilterMode.INCLUDE;
  }

  @Override
  public Collection<? extends Property<?>> getProperties()
  {
    // A new empty list on each call, so callers may change it without affecting later calls.
    return new ArrayList<Property<?>>();
  }

  @Override
  public String getName( BundleHandle bh )
  {
    return bh.getText( "filterActiveEFTSubscriptions" );
  }

  @Override
  public ActiveEFTSubscriptionFilterExtractor getInstance( PropertyConfiguration props )
  {
    // The extractor holds no state, so a fresh instance is as good as a shared one.
    return new ActiveEFTSubscriptionFilterExtractor();
  }

  @Override
  public String getId()
  {
    return "ACTIVE_EFT_SUBSCRIPTIONS";
  }

  @Override
  public boolean validForMonitorting()
  {
    return true;
  }

  @Override
  public boolean isActiveByDefault()
  {
    return false;
  }

}
