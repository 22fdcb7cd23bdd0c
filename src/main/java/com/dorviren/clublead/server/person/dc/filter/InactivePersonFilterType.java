/*
 * Registers INACTIVE_PERSONS as an include-mode filter with a month-count property defaulting to
 * 3. getInstance reads the configured count and builds an InactivePersonFilterExtractor with it.
 * It is valid for monitoring but off by default.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public class InactivePersonFilterType implements DatacleaningFilterType {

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
    return bh.getText( "filterInactivePersons" );
  }

  @Override
  public DatacleaningFilterExtractor getInstance( final PropertyConfiguration props )
  {
    // Unboxed into an int, so the configuration must yield a value for this property.
    final int monthsBack = props.getValue( MONTHS_PROPERTY );
    return new InactivePersonFilterExtractor( monthsBack );
  }

  @Override
  public String getId()
  {
    return "INACTIVE_PERSONS";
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
