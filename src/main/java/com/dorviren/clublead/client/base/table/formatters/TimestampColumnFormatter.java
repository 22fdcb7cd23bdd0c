/*
 * Formats a Timestamp cell as a date and time by converting it to milliseconds and passing them to
 * DateTools.dateAndTimeToString.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.general.DateTools;

public class TimestampColumnFormatter extends AbstractColumnFormatter<Timestamp>
{

	@Override
	public String getText(final Timestamp object)
	{
		return DateTools.dateAndTimeToString(Long.valueOf(object.toMillis()));
	}

}
