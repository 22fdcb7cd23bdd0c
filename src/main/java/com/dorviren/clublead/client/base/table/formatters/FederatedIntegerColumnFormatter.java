/*
 * Turns a FederatedIntegerKey cell into a login name, in the form chosen by the LoginNameType
 * given at construction.
 */
package com.dorviren.clublead.client.base.table.formatters;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

public class FederatedIntegerColumnFormatter extends AbstractColumnFormatter<FederatedIntegerKey>
{
	/**
	 * Fixed for the formatter's life, so every cell in the column uses the same login name form.
	 */
	private final LoginNameType loginNameType;

	public FederatedIntegerColumnFormatter(final LoginNameType loginNameType)
	{
		super();
		this.loginNameType = loginNameType;
	}

	@Override
	public String getText(final FederatedIntegerKey object)
	{
		return object.toLoginName(loginNameType);
	}

}
