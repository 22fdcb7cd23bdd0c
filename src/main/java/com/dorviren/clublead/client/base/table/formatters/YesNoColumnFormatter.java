package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

/**
 * Simple table cell formatter rendering yes / no value of a Boolean property.
 * The formatter takes NULL / FALSE values as 'no' and TRUE as 'yes'.
 */
public class YesNoColumnFormatter extends AbstractColumnFormatter<Boolean>
{
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(40);
	}

	@Override
	public String getText(final Boolean object)
	{
		// Null counts as no, because only Boolean.TRUE matches. Both words come localized from the
		// general bundle.
		if (Boolean.TRUE.equals(object))
		{
			return ClientBundleHandleFactory.getGeneral().getText("_eClub_BOOL_YES");
		}
		else
		{
			return ClientBundleHandleFactory.getGeneral().getText("_eClub_BOOL_NO");
		}
	}
}
