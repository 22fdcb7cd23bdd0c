/*
 * Turns a FederatedIntegerSubKey cell into a login name, in the form chosen by the
 * SubLoginNameType given at construction.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

public class FederatedIntegerSubColumnFormatter extends AbstractColumnFormatter<FederatedIntegerSubKey>
{
	/**
	 * Fixed for the formatter's life, so every cell in the column is rendered with the same
	 * sub-login form.
	 */
	private final SubLoginNameType subLoginNameType;

	public FederatedIntegerSubColumnFormatter(final SubLoginNameType subLoginNameType)
	{
		super();

		this.subLoginNameType = subLoginNameType;
	}

	@Override
	public String getText(final FederatedIntegerSubKey object)
	{
		return object.toLoginName(subLoginNameType);
	}

}
