/*
 * Registers EXCLUDE_CLEANED_PERSONS as an exclude-mode filter with one month-count property
 * defaulting to 3. It is on by default and not valid for monitoring.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public class ExcludeCleanedPersonFilterType implements DatacleaningFilterType {

  /**
   * One shared instance, so the property listed by getProperties is the same key getInstance
   * reads.
   */
  private static final MonthsProperty MONTHS_PROPERTY = new MonthsProperty( 3 );

  @Override
  public String getId()
  {
    return "EXCLUDE_CLEANED_PERSONS";
  }

  @Override
  public DatacleaningFilterExtractor getInstance( final PropertyConfiguration props )
  {
    // The configured month count becomes the extractor's look-back window.
    final int monthsBack = props.getValue( MONTHS_PROPERTY );

    return new ExcludeCleanedPersonFilterExtractor( monthsBack );
  }

  @Override
  public FilterMode getMode()
  {
    return FilterMode.EXCLUDE;
  }

  @Override
  public String getName( final BundleHandle bh )
  {
    return bh.getText( "filterExcludeCleanedPersons" );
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
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList( MONTHS_PROPERTY );
  }
}
