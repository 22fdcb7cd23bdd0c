package com.dorviren.clublead.server.privilege.price;

import dk.talnotia.eclub.base.Localizable;

/**
 * The kinds of price modification. Stored by name.
 */
public enum PriceModificationType implements Localizable
{
	NONE,
	FREE,
	OVERRIDE,
	FIXED_REBATE,
	PERCENTAGE_REBATE;

	@Override
	public String getResourceKeyName()
	{
		return "_eClub_PRICE_MODIFICATION_" + name();
	}
}
