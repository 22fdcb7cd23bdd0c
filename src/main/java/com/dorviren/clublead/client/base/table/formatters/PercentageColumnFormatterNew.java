package com.dorviren.clublead.client.base.table.formatters;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.eclipse.swt.SWT;

/**
 * A column formatter for percentages. This implementation formats the percentage with maximum 1
 * digit behind the dot.
 */
public class PercentageColumnFormatterNew extends AbstractColumnFormatter<BigDecimal>
{
	@Override
	public int getAlignment()
	{
		return SWT.TRAIL;
	}

	@Override
	public String getText(BigDecimal percentage)
	{
		if (percentage == null)
		{
			return null;
		}
		// The input is a fraction: 0.1234 becomes 12.3400, which then rounds half-up to 12.3 %.
		percentage = percentage.multiply(new BigDecimal(100));
		// Scales of 0 or 1 are kept, so 0.5 shows as 50.0 %.
		if (percentage.scale() > 1)
		{
			percentage = percentage.setScale(1, RoundingMode.HALF_UP);
		}
		return percentage + " %";
	}
}
