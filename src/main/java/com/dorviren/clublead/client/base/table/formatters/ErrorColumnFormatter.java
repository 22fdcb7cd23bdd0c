/*
 * Shows a boolean error flag as an icon-only column that is 20 pixels wide and left aligned, with
 * a cross icon for true cells and no text.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class ErrorColumnFormatter extends AbstractColumnFormatter<Boolean>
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
	public String getText(final Boolean object)
	{
		// No text is drawn, so the cell shows only the image from getImage.
		return null;
	}

	@Override
	public Image getImage(final Boolean error)
	{
		if (error)
		{
			return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CROSS_16);
		}
		// False gives no image, which leaves the cell blank.
		return null;
	}

}
