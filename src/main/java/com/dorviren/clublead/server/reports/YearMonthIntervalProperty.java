/*
 * Required report parameter keyed "yearMonthInterval" whose value is one YearMonth. The choices
 * and the default come from the YearMonthIntervalPropertyType given at construction, which must
 * not be null, and validateValue accepts any value.
 */
package com.dorviren.clublead.server.reports;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.BaseProperty;
import dk.talnotia.eclub.time.YearMonth;
import dk.talnotia.eclub.util.general.BundleHandle;

@SuppressWarnings("serial")
public final class YearMonthIntervalProperty extends BaseProperty<YearMonth> {

  private final YearMonthIntervalPropertyType yearMonthIntervalPropertyType;

  public YearMonthIntervalProperty( YearMonthIntervalPropertyType yearMonthIntervalPropertyType ) {
    super( "yearMonthInterval" );
    this.yearMonthIntervalPropertyType =
        Preconditions.checkNotNull( yearMonthIntervalPropertyType );
    // The property is made required through the base class, while isInitialRequired still returns
    // false.
    setRequired( true );
  }

  public String getName( BundleHandle props ) {
    return props.getText( "YearMonthIntervalProperty.name" );
  }

  public String getDescription( BundleHandle props ) {
    return props.getText( "YearMonthIntervalProperty.name" );
  }

  @Override
  public void validateValue( YearMonth value, BundleHandle props ) {
  }

  @Override
  public YearMonthIntervalPropertyType getType() {
    return yearMonthIntervalPropertyType;
  }

  @Override
  public void setRequired( boolean required ) {
    super.setRequired( required );
  }

  public boolean isInitialRequired() {
    return false;
  }

}
