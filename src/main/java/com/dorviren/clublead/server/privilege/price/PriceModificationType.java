/*
 * Lists the modification kinds, each giving a lowercase external name and a resource key built
 * from its constant name.
 */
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

	/**
	 * @return the name used outside the system, e.g. in message data
	 */
	public String getExternalName()
	{
		// FIXED_REBATE becomes fixed_rebate; renaming a constant changes this name and the
		// resource key.
		return name().toLowerCase();
	}

	@Override
	public String getResourceKeyName()
	{
		return "_eClub_PRICE_MODIFICATION_" + name();
	}
}
