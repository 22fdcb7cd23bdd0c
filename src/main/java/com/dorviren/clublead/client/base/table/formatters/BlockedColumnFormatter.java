/*
 * Draws a closed-lock icon in a 20-pixel column for blocked rows and nothing otherwise. getText
 * returns null, so no text is shown, and sorting falls back to Boolean order because Boolean is
 * Comparable.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class BlockedColumnFormatter extends AbstractColumnFormatter<Boolean>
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
	public Image getImage(Boolean blocked)
	{
		// The Boolean is auto-unboxed here, so the value must not be null.
		if(blocked)
		{
			return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
		}
		return null;
	}
}
