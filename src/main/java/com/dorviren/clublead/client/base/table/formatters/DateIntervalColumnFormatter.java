/*
 * Formats a SimpleDateInterval table cell as text by handing the whole interval to
 * DateTools.intervalToString, and gives the column a fixed initial width of 200 pixels.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class DateIntervalColumnFormatter extends AbstractColumnFormatter<SimpleDateInterval>
{

	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(200);
	}

	@Override
	public String getText(final SimpleDateInterval object)
	{
		return DateTools.intervalToString(object);
	}

}
