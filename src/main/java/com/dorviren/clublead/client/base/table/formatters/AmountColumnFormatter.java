/*
 * Right-aligned 60-pixel column for BigDecimal amounts, shown through CurrencyTools without a
 * currency symbol.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.general.CurrencyTools;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;

public class AmountColumnFormatter extends AbstractColumnFormatter<BigDecimal>
{
	@Override
	public int getAlignment()
	{
		return SWT.RIGHT;
	}
	
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(60);
	}
	
	@Override
	public String getText(BigDecimal value)
	{
		return CurrencyTools.amountToStringWithoutCurrencySymbol(value);
	}
	
	@Override
	public String getCSVValue(BigDecimal value)
	{
		// CSV export writes an empty string for null and swaps the decimal point of toString for a
		// comma, so 12.50 becomes "12,50".
		if(value == null)
		{
			return "";
		}
		return value.toString().replaceAll("\\.", ",");
	}
}
