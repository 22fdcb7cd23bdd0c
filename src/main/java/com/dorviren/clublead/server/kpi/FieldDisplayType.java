/*
 * Formats a decimal for display in one of three styles, each with a fixed resource key. COUNT
 * rounds half up to a whole number and ignores locale and decimals. AMOUNT and PERCENTAGE use the
 * locale's number formats with exactly the requested number of fraction digits.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public enum FieldDisplayType implements Localizable
{
	COUNT
			{
				@Override
				public String format(BigDecimal value, Locale locale, int decimals)
				{
					// HALF_UP rounds away from zero, so 2.5 formats as 3 and -2.5 as -3.
					return Integer.toString(value.setScale(0, RoundingMode.HALF_UP).intValue());
				}

				@Override
				public String getResourceKeyName()
				{
					return "fieldDisplayType.count";
				}
			},
	AMOUNT
			{
				@Override
				public String format(BigDecimal value, Locale locale, int decimals)
				{
					NumberFormat nf = NumberFormat.getInstance(locale);
					nf.setMinimumFractionDigits(decimals);
					nf.setMaximumFractionDigits(decimals);
					nf.setGroupingUsed(true);

					return nf.format(value.doubleValue());
				}

				@Override
				public String getResourceKeyName()
				{
					return "fieldDisplayType.amount";
				}
			},
	PERCENTAGE
			{
				@Override
				public String format(BigDecimal value, Locale locale, int decimals)
				{
					// The percent format multiplies by 100, so 0.125 with one decimal shows as
					// 12.5 percent.
					NumberFormat nf = NumberFormat.getPercentInstance(locale);
					nf.setMinimumFractionDigits(decimals);
					nf.setMaximumFractionDigits(decimals);

					return nf.format(value.doubleValue());
				}

				@Override
				public String getResourceKeyName()
				{
					return "fieldDisplayType.percentage";
				}
			};

	public abstract String format(BigDecimal value, Locale locale, int decimals);
}
