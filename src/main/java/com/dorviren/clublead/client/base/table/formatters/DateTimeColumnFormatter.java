/*
 * Renders a SimpleDateTime column cell as a combined date and time string, in a column 160 pixels
 * wide.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class DateTimeColumnFormatter extends AbstractColumnFormatter<SimpleDateTime>
{

	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(160);
	}

	@Override
	public String getText(final SimpleDateTime object)
	{
		// DateTools formats the value from getDateForDisplay rather than the SimpleDateTime object
		// itself.
		return DateTools.dateAndTimeToString(object.getDateForDisplay());
	}

}
