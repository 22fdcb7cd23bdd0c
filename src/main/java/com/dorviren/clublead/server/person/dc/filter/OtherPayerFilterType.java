/*
 * Registers OTHER_PAYERS as an include-mode filter with no properties. getInstance ignores its
 * configuration and returns a new OtherPayerFilterExtractor. It is valid for monitoring but off by
 * default.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public class OtherPayerFilterType implements DatacleaningFilterType {

  @Override
  public FilterMode getMode()
  {
    return FilterMode.INCLUDE;
  }

  @Override
  public Collection<? extends Property<?>> getProperties()
  {
    // A new empty list on each call, so callers may change it freely.
    return new ArrayList<Property<?>>();
  }

  @Override
  public String getName( BundleHandle bh )
  {
    return bh.getText( "filterOtherPayers" );
  }

  @Override
  public OtherPayerFilterExtractor getInstance( PropertyConfiguration props )
  {
    return new OtherPayerFilterExtractor();
  }

  @Override
  public String getId()
  {
    return "OTHER_PAYERS";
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
