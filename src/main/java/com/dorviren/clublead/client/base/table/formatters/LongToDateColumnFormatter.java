/*
 * Formats a Long cell value as a date only, through DateTools.dateToString.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class LongToDateColumnFormatter extends AbstractColumnFormatter<Long>
{
	@Override
	public ColumnLayoutData getLayoutData()
	{
		// Narrower than the 160 pixels of the date-and-time column, since only the date is shown.
		return new ColumnPixelData(70);
	}

	@Override
	public String getText(final Long object)
	{
		return DateTools.dateToString(object);
	}
}
