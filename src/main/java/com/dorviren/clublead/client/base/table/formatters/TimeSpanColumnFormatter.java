/*
 * Formats a TimeSpan cell as text by delegating entirely to ClientTools.toString, with no layout
 * or alignment override.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.ClientTools;

/**
 * The ColumnFormatter for time spans.
 */
public class TimeSpanColumnFormatter extends AbstractColumnFormatter<TimeSpan>
{
	@Override
	public String getText(final TimeSpan object)
	{
		return ClientTools.toString(object);
	}
}
