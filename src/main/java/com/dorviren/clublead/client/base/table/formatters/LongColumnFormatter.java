package com.dorviren.clublead.client.base.table.formatters;

import org.eclipse.swt.SWT;

/**
 * Simple LongColumn Formatter displaying values aligned to the right.
 */
public class LongColumnFormatter extends AbstractColumnFormatter<Long>
{
	@Override
	public int getAlignment()
	{
		return SWT.TRAIL;
	}

	@Override
	public String getText(final Long object)
	{
		// String.valueOf accepts null and shows it as the text "null".
		return String.valueOf(object);
	}
}
