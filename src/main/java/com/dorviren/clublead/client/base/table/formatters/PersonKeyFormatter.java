/*
 * Shows a PersonKey cell in a table column as the key's toString text, with no further formatting.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.person.PersonKey;

public final class PersonKeyFormatter extends AbstractColumnFormatter<PersonKey>
{

	@Override
	public String getText(final PersonKey person)
	{
		return person.toString();
	}
}
