package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a SimpleDate to a String
 *
 * The string formatted in a human readable format
 *
 */
public final class SimpleDateToStringConverter extends Converter {

	public SimpleDateToStringConverter() {
		super(SimpleDate.class, String.class);
	}

	@Override
	public Object convert(Object obj) {
		// Passes the SimpleDate straight to DateTools, including null.
		return DateTools.dateToString((SimpleDate)obj);
	}
}
