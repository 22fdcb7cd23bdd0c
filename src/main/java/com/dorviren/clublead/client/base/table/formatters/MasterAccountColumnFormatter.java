/*
 * Shows a MasterAccountDTO cell as the account's name.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.gl.gl.MasterAccountDTO;

public class MasterAccountColumnFormatter extends AbstractColumnFormatter<MasterAccountDTO>
{
	@Override
	public String getText(final MasterAccountDTO object)
	{
		return object.getName();
	}

	@Override
	public Comparable getSortObject(final MasterAccountDTO object)
	{
		// Lower-casing makes sorting case insensitive, so "bank" and "Bank" sort next to each
		// other.
		return object.getName().toLowerCase();
	}

}
