/*
 * Renders a SimpleTimeInterval as its two ends in 24-hour form, joined by " - ", in a column 200
 * pixels wide.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.SimpleTimeInterval;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class SimpleTimeIntervalColumnFormatter extends AbstractColumnFormatter<SimpleTimeInterval>
{

	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(200);
	}

	@Override
	public String getText(final SimpleTimeInterval interval)
	{
		// A null interval returns this empty string unchanged.
		String formatted = "";
		if (interval != null)
		{
			// A missing end is left out but the separator stays, so an interval with only a start
			// shows the start followed by " - ".
			if (interval.getFrom() != null)
			{
				formatted += interval.getFrom().to24HourString();
			}
			formatted += " - ";
			if (interval.getTo() != null)
			{
				formatted += interval.getTo().to24HourString();
			}
		}
		return formatted;
	}
}
