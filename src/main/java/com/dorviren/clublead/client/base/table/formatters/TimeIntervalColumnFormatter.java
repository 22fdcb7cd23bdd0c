/*
 * Formats a TimeInterval cell through DateTools.intervalToString, the same helper the date
 * interval column uses, and gives the column an initial width of 200 pixels.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class TimeIntervalColumnFormatter extends AbstractColumnFormatter<TimeInterval>
{
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(200);
	}

	@Override
	public String getText(final TimeInterval object)
	{
		return DateTools.intervalToString(object);
	}
}
