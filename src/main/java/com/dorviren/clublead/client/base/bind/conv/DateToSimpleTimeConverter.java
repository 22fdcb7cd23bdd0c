package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Keeps only the hour and minute of a Date, read through a Calendar in the default time zone and
 * locale.
 */
public class DateToSimpleTimeConverter extends Converter {

  public DateToSimpleTimeConverter() {
    super(Date.class, SimpleTime.class);
  }

  @Override
  public Object convert(Object object) {
    Date date = (Date) object;
    // Example: a Date at 14:37:59 local time becomes SimpleTime(14, 37), and the seconds and
    // milliseconds are dropped.
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return new SimpleTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
  }

}
