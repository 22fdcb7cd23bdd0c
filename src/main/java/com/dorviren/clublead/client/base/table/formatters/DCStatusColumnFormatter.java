/*
 * Shows a DCStatus as localized text looked up under "status" followed by the enum constant's
 * name; null shows as an empty string rather than null.
 */
package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class DCStatusColumnFormatter extends AbstractColumnFormatter<DCStatus>
{
	@Override
	public String getText(DCStatus value)
	{
		if(value == null)
			return "";
		return ClientBundleHandleFactory.getCustom(getClass()).getText("status" + value.name());
	}
}
