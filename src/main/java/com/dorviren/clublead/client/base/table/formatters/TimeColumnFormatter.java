/*
 * Formats a SimpleTime cell as text by delegating to DateTools.timeToString.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.DateTools;

public class TimeColumnFormatter extends AbstractColumnFormatter<SimpleTime>
{

	@Override
	public String getText(final SimpleTime object)
	{
		return DateTools.timeToString(object);
	}

}
