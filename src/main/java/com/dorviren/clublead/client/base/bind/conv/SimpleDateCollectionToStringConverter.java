package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a Collection<SimpleDate> to a String<br>
 * <br>
 * The returned string formatted in a human readable format with separators.<br>
 * The simple date list will be split by the - This makes sense if the list is continuous.<br>
 * However, this converter does not assume this.<br>
 * 
 */
public final class SimpleDateCollectionToStringConverter extends Converter {

	public SimpleDateCollectionToStringConverter() {
		super(Collection.class, String.class);
	}

	@Override
	public Object convert(Object obj) {
		@SuppressWarnings("unchecked")
		Collection<SimpleDate> dates = (Collection<SimpleDate>)obj;
		// An empty collection gives null, not an empty string.
		if (dates.isEmpty()) {
			return null;
		} else if (dates.size() == 1) {
			return DateTools.dateToString(dates.iterator().next());
		} else {
			// The range runs from the earliest to the latest date whatever the iteration order, so
			// gaps in between are not shown. For example, {3rd, 1st, 5th} becomes "1st - 5th".
			// Collections.min and max need the SimpleDate elements to be mutually comparable.
			String from = DateTools.dateToString(Collections.min(dates));
			String to = DateTools.dateToString(Collections.max(dates));
			return from + " - " + to; //$NON-NLS-1$
		}
	}
}
