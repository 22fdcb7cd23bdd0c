/*
 * Formats an Instant cell as a date and time string through DateTools.getDateAndTimeString.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.general.DateTools;

import java.time.Instant;

public class InstantToDateAndTimeColumnFormatter extends AbstractColumnFormatter<Instant>
{

	@Override
	public String getText(final Instant object)
	{
		return DateTools.getDateAndTimeString(object);
	}

}
