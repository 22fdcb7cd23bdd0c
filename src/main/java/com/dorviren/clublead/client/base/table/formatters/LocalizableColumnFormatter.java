/*
 * Shows a Localizable cell as the text looked up for it in the general client bundle.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class LocalizableColumnFormatter extends AbstractColumnFormatter<Localizable>
{

	@Override
	public String getText(final Localizable localizable)
	{
		return ClientBundleHandleFactory.getGeneral().getText(localizable);
	}

	@Override
	public Comparable<String> getSortObject(final Localizable object)
	{
		// Sorting uses that looked-up text, so the row order follows the words users actually see.
		return getText(object);
	}

}
