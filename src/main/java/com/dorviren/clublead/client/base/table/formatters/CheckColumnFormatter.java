/*
 * Image-only 20-pixel column whose Boolean value is rendered by TableImageUtil.getImage. It
 * differs from the check-box formatter only in width and image source, and ColumnFormatterFactory
 * returns it for Boolean and boolean column types.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.swt.tables.TableImageUtil;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class CheckColumnFormatter extends AbstractColumnFormatter<Boolean>
{
	@Override
	public int getAlignment()
	{
		return SWT.LEFT;
	}
	
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(20);
	}
	
	@Override
	public String getText(Boolean value)
	{
		return null;
	}
	
	@Override
	public Image getImage(Boolean value)
	{
		return TableImageUtil.getImage(value);
	}
}
