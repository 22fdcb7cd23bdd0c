package com.dorviren.clublead.client.base.table.formatters;

import org.eclipse.swt.SWT;

/**
 * Simple column Formatter displaying integers aligned to the right.
 */
public class IntegerColumnFormatter extends AbstractColumnFormatter<Integer>
{
	@Override
	public int getAlignment()
	{
		// TRAIL aligns to the trailing edge, which follows the text direction.
		return SWT.TRAIL;
	}

	@Override
	public String getText(final Integer object)
	{
		return object.toString();
	}
}
