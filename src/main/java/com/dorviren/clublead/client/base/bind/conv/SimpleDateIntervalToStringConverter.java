package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a SimpleDateInterval to a String
 *
 * The returned string formatted in a human readable format with separators
 *
 */
public final class SimpleDateIntervalToStringConverter extends Converter {

	public SimpleDateIntervalToStringConverter() {
		super(SimpleDateInterval.class, String.class);
	}

	@Override
	public Object convert(Object obj) {
		SimpleDateInterval dateInterval = (SimpleDateInterval)obj;

		// A one-day interval shows a single date. Longer intervals show "from - to".
		if (dateInterval.getDays() == 1) {
			return DateTools.dateToString(dateInterval.getFromDate());
		} else {
			String from = DateTools.dateToString(dateInterval.getFromDate());
			String to = DateTools.dateToString(dateInterval.getToDate());
			return from + " - " + to; //$NON-NLS-1$
		}
	}
}
