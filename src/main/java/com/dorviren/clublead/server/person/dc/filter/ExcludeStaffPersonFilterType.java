/*
 * Registers EXCLUDE_STAFF_PERSONS as an exclude-mode filter with no properties. getInstance
 * ignores its configuration. Unlike the cleaned and monitored exclude types, it is off by default
 * yet valid for monitoring.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <i>Excludes all persons with personType=STAFF or personType=EXTERNAL_STAFF</i>
 */

public class ExcludeStaffPersonFilterType implements DatacleaningFilterType {

  @Override
  public FilterMode getMode()
  {
    return FilterMode.EXCLUDE;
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
    return bh.getText( "filterExcludeStaffPersons" );
  }

  @Override
  public ExcludeStaffPersonFilterExtractor getInstance( PropertyConfiguration props )
  {
    return new ExcludeStaffPersonFilterExtractor();
  }

  @Override
  public String getId()
  {
    return "EXCLUDE_STAFF_PERSONS";
  }

  @Override
  public boolean validForMonitorting()
  {
    return true;
  }

  @Override
  public boolean isActiveByDefault()
  {
    // Stays off unless chosen.
    return false;
  }

}
