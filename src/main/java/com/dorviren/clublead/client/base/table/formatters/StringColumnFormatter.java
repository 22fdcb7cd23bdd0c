/*
 * Shows a String cell on a single line and sorts it without regard to case.
 */
package com.dorviren.clublead.client.base.table.formatters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringColumnFormatter extends AbstractColumnFormatter<String>
{
	private static final Logger log = LoggerFactory.getLogger(StringColumnFormatter.class);

	@Override
	public String getText(String object)
	{
		if (object != null)
		{
			// Each platform line separator becomes a space, so "a", separator, "b" shows as "a b";
			// the separator is applied as a regex pattern.
			object = object.replaceAll(System.getProperty("line.separator"), " "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return object;
	}

	@Override
	public String getSortObject(final String object)
	{
		// Lower case keeps sorting case insensitive.
		return object.toLowerCase();
	}
}
