/*
 * Shows an SSN cell as the string returned by getSSN, with no masking.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.localization.SSN;

public class SSNColumnFormatter extends AbstractColumnFormatter<SSN>
{

	@Override
	public String getText(final SSN object)
	{
		return object.getSSN();
	}

}
