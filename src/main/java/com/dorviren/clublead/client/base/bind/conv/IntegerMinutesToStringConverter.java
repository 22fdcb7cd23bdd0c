/*
 * Formats a count of minutes as text via DateTools.minutesToString, which decides the format.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

public class IntegerMinutesToStringConverter extends Converter {

  public IntegerMinutesToStringConverter() {
    super(Integer.class, String.class);
  }

  @Override
  public Object convert(Object minutes) {
    return DateTools.minutesToString((Integer) minutes);
  }
}
