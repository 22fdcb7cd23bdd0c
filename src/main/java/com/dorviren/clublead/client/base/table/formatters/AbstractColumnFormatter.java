/*
 * Base formatter that subclasses extend by overriding only what differs. Its sort and CSV methods
 * are built on getText, so overriding getText alone also changes how non-comparable values sort
 * and how values export.
 */
package com.dorviren.clublead.client.base.table.formatters;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * An abstract implementation of {@link IColumnFormatter} with default values as follows:
 * <dl>
 * <dt>Text</dt>
 * <dd>null</dd>
 * <dt>Tooltip text</dt>
 * <dd>null</dd>
 * <dt>Tooltip image</dt>
 * <dd>null</dd>
 * <dt>Alignment</dt>
 * <dd>SWT.LEFT</dd>
 * <dt>Layout data</dt>
 * <dd>ColumnWeightData(1)</dd>
 * <dt>Format null values</dt>
 * <dd>false</dd>
 * </dl>
 */
public abstract class AbstractColumnFormatter<T> implements IColumnFormatter<T>
{
	@Override
	public int getAlignment()
	{
		return SWT.LEFT;
	}
	
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnWeightData(1);
	}
	
	@Override
	public boolean formatNullValues()
	{
		return false;
	}
	
	@Override
	public String getText(T value)
	{
		return null;
	}
	
	@Override
	public Image getImage(T value)
	{
		return null;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Comparable getSortObject(T value)
	{
		// Comparable values sort by their natural order; anything else sorts by its lower-cased
		// text, so "Smith" and "smith" compare equal, and a null text yields a null sort key.
		if(value instanceof Comparable)
		{
			return (Comparable)value;
		}
		String objectText = getText(value);
		return objectText == null ? null : objectText.toLowerCase();
	}
	
	@Override
	public String getCSVValue(T value)
	{
		// Null values export as null unless formatNullValues() is overridden to return true, in
		// which case getText(null) is used.
		if(value != null || formatNullValues())
		{
			return getText(value);
		}
		return null;
	}
	
	@Override
	public String getTooltipText(T value)
	{
		return null;
	}
	
	@Override
	public ImageDescriptor getTooltipImage(T value)
	{
		return null;
	}
}
