/*
 * Registers LEAD_PERSONS as an include-mode filter with a month-count property defaulting to 3.
 * getInstance passes the configured count to a new LeadPersonFilterExtractor. It is valid for
 * monitoring but off by default.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public class LeadPersonFilterType implements DatacleaningFilterType {

  /**
   * One shared instance, so getProperties advertises the same key that getInstance reads.
   */
  private static final MonthsProperty MONTHS_PROPERTY = new MonthsProperty( 3 );

  @Override
  public FilterMode getMode()
  {
    return FilterMode.INCLUDE;
  }

  @Override
  public Collection<? extends Property<?>> getProperties()
  {
    // Arrays.asList gives a fixed-size list holding just this property.
    return Arrays.asList( MONTHS_PROPERTY );
  }

  @Override
  public String getName( final BundleHandle bh )
  {
    return bh.getText( "filterLeadPersons" );
  }

  @Override
  public LeadPersonFilterExtractor getInstance( final PropertyConfiguration props )
  {
    // The value is unboxed into the extractor's int parameter.
    return new LeadPersonFilterExtractor( props.getValue( MONTHS_PROPERTY ) );
  }

  @Override
  public String getId()
  {
    return "LEAD_PERSONS";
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
