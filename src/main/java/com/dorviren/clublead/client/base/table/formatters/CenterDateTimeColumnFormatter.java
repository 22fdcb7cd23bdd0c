/*
 * Formats a CenterDateTime in a 160-pixel column using the default date-time pattern.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.CenterDateTime;
import dk.talnotia.eclub.util.general.CenterTimeFormatter;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class CenterDateTimeColumnFormatter extends AbstractColumnFormatter<CenterDateTime>
{
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(160);
	}
	
	@Override
	public String getText(CenterDateTime value)
	{
		// A formatter is built per value from that value's own center info, so rows from different
		// centers are formatted with their own center's settings.
		CenterTimeFormatter formatter = new CenterTimeFormatter(value.getCenterInfo());
		return formatter.timeToString(value.getTime(),
			CenterTimeFormatter.getDefaultDateTimeFormatter());
	}
}
