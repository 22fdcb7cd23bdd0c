/*
 * Shows a PersonDTO cell as the person's full name from getFullName, with no masking applied.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.person.PersonDTO;

public class PersonColumnFormatter extends AbstractColumnFormatter<PersonDTO>
{
	@Override
	public String getText(final PersonDTO person)
	{
		return person.getFullName();
	}

}
