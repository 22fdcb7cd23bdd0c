/*
 * Shows a SimpleEmployeeDTO cell as the full name of the employee's person, reached through
 * getPerson().getName().
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;

public class SimpleEmployeeColumnFormatter extends AbstractColumnFormatter<SimpleEmployeeDTO>
{

	@Override
	public String getText(final SimpleEmployeeDTO object)
	{
		return object.getPerson().getName().getFull();
	}

}
