/*
 * Shows any Nameable cell value in a table column as the text from its getName method.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.base.Nameable;

public class NameableColumnFormatter extends AbstractColumnFormatter<Nameable>
{

	@Override
	public String getText(final Nameable nameable)
	{
		return nameable.getName();
	}

}
