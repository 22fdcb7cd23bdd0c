package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a SimpleDateTime to a String
 *
 * The string formatted in a human readable format
 *
 */
public class SimpleDateTimeToStringConverter extends Converter {

	public SimpleDateTimeToStringConverter() {
		super(SimpleDateTime.class, String.class);
	}

    @Override
    public Object convert(Object object) {
        SimpleDateTime dateTime = (SimpleDateTime) object;
        // The date and time are formatted separately and joined with one space. The input must be
        // non-null.
        return DateTools.dateToString(dateTime.getDate()) + " " + DateTools.timeToString(dateTime.getTime());
    }
}
