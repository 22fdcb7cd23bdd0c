/*
 * Converts a SimpleTime to a Date on the current day in the default time zone, setting only hour
 * and minute.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.core.databinding.conversion.Converter;

public class SimpleTimeToDateConverter extends Converter {

    public SimpleTimeToDateConverter() {
        super(SimpleTime.class, Date.class);
    }

    @Override
    public Object convert(Object object) {
        SimpleTime time = (SimpleTime) object;
        Calendar cal = Calendar.getInstance();
        // Seconds and milliseconds keep the current instant's values: at 09:12:47.300, a time of
        // 14:30 becomes today 14:30:47.300.
        cal.set(Calendar.HOUR_OF_DAY, time.getHour());
        cal.set(Calendar.MINUTE, time.getMinute());
        return cal.getTime();

    }
}
