/*
 * Registers EXCLUDE_MONITORED_PERSONS as an exclude-mode filter with no properties. It is on by
 * default and not valid for monitoring.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public class ExcludeMonitoredPersonFilterType implements DatacleaningFilterType {

  @Override
  public String getId()
  {
    return "EXCLUDE_MONITORED_PERSONS";
  }

  @Override
  public DatacleaningFilterExtractor getInstance( final PropertyConfiguration config )
  {
    // The configuration is ignored; the extractor takes no settings.
    return new ExcludeMonitoredPersonFilterExtractor();
  }

  @Override
  public FilterMode getMode()
  {
    return FilterMode.EXCLUDE;
  }

  @Override
  public String getName( final BundleHandle bh )
  {
    return bh.getText( "filterMonitoredPersons" );
  }

  @Override
  public boolean isActiveByDefault()
  {
    return true;
  }

  @Override
  public boolean validForMonitorting()
  {
    return false;
  }

  @Override
  public Collection<? extends Property<?>> getProperties()
  {
    // A new empty list on each call, so callers may change it freely.
    return new ArrayList<Property<?>>();
  }

}
