/*
 * Reads a Long cell value and formats it as a date and time through DateTools.dateAndTimeToString.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.general.DateTools;

public class LongToDateAndTimeColumnFormatter extends AbstractColumnFormatter<Long>
{
	@Override
	public String getText(final Long object)
	{
		return DateTools.dateAndTimeToString(object);
	}
}
