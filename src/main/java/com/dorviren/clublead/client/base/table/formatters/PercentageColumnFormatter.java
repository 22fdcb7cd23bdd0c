package com.dorviren.clublead.client.base.table.formatters;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.eclipse.swt.SWT;

/**
 * A column formatter for percentages. This implementation formats the percentage with maximum 1
 * digit behind the dot.
 */
@Deprecated
public class PercentageColumnFormatter extends AbstractColumnFormatter<Float>
{
	@Override
	public int getAlignment()
	{
		return SWT.TRAIL;
	}

	@Override
	public String getText(final Float object)
	{
		if (object == null)
		{
			return null;
		}

		// The exact binary value of the float is used: 0.125f gives 12.500, which then rounds to
		// 12.5 %.
		BigDecimal percentage = new BigDecimal(object).multiply(new BigDecimal(100));
		// Scales of 0 or 1 are kept, so 1f shows as 100 %.
		if (percentage.scale() > 1)
		{
			percentage = percentage.setScale(1, RoundingMode.HALF_UP);
		}
		return percentage + " %";
	}
}
