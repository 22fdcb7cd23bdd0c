package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.TimeZone;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a birthdate into an age string: the count of year units in the interval from that date
 * to today, where today is taken in the JVM default time zone.
 */
public final class BirthdateToAgeConverter extends Converter {
  public BirthdateToAgeConverter() {
    super(SimpleDate.class, String.class);
  }

  /**
   * @see org.eclipse.core.databinding.conversion.IConverter#convert(java.lang.Object)
   */
  @Override
  public Object convert(Object object) {
    // A null birthdate gives null rather than "0".
    if (object == null)
      return null;
    return Integer.toString(new SimpleDateInterval((SimpleDate) object, SimpleDate
        .getToday(TimeZone.getDefault()))
        .getUnits(TimeUnit.YEAR));
  }

}
