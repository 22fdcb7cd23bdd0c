/*
 * Defines the integer MONTHS property that the month-based filter types share. Each filter type
 * supplies its own default. getType describes the value range and default, and validateValue
 * rejects missing or too-small counts.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class MonthsProperty implements Property<Integer>
{
  /**
   * Returned only through getType as the default of the integer type.
   */
  private final int defaultValue;

  public MonthsProperty( final int defaultValue )
  {
    this.defaultValue = defaultValue;
  }

  @Override
  public String getDescription( final BundleHandle bundleHandle )
  {
    // No description text is offered.
    return null;
  }

  @Override
  public String getId()
  {
    return "MONTHS";
  }

  @Override
  public String getName( final BundleHandle bundleHandle )
  {
    return bundleHandle.getText( "months" );
  }

  @Override
  public PropertyType<Integer> getType()
  {
    // Builds a new type on each call with bounds 1 and 100 and this instance's default.
    return new IntegerPropertyType( 1, 100, defaultValue );
  }

  @Override
  public boolean isInitialRequired()
  {
    return false;
  }

  @Override
  public void validateValue( final Integer value, final BundleHandle bh ) throws PropertyValidationException
  {
    // A missing value is rejected before unboxing in the next check.
    if ( value == null ) {
      throw new PropertyValidationException( "Amount of months must be set" );
    }

    // Any value below 1 is rejected, so 0 throws as well as negatives. No upper limit is checked
    // here.
    if ( value < 1 ) {
      throw new PropertyValidationException( "Amount of months cannot be negative (" + value + ")" );
    }
  }

  @Override
  public void setRequired( final boolean required )
  {
  }
}
