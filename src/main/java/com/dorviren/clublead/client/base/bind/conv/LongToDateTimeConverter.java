package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a Long (ms since epoch, UTC) to a String
 *
 * The string formatted in a human readable format as the curent default local timezone
 *
 */
public final class LongToDateTimeConverter extends Converter {

	/**
	 * Declares Long to String so data binding accepts this converter only for that type pair.
	 */
	public LongToDateTimeConverter() {
		super(Long.class, String.class);
	}

	@Override
	public Object convert(Object object) {
		// Expects a non-null Long; the cast unboxes it. The value is milliseconds since the epoch,
		// and DateTools does the formatting.
		long time = (Long) object;
		return DateTools.dateAndTimeToString(Long.valueOf(time));
	}
}
