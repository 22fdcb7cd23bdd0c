/*
 * Registers CASH_COLLECTIONS as an include-mode filter with no properties. getInstance ignores its
 * configuration and returns a new CashCollectionFilterExtractor.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public class CashCollectionFilterType implements DatacleaningFilterType, ClubLeadDataModel {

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
  public String getName( final BundleHandle bh )
  {
    return bh.getText( "filterCashCollections" );
  }

  @Override
  public CashCollectionFilterExtractor getInstance( final PropertyConfiguration props )
  {
    return new CashCollectionFilterExtractor();
  }

  @Override
  public String getId()
  {
    return "CASH_COLLECTIONS";
  }

  @Override
  public boolean validForMonitorting()
  {
    return true;
  }

  @Override
  public boolean isActiveByDefault()
  {
    // Unlike the subscription filters, this one is on by default. It also reports itself valid for
    // monitoring.
    return true;
  }

}
