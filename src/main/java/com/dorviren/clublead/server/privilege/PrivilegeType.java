/*
 * Two privilege kinds, each with a lowercase external name and a resource key built from the
 * constant's name.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.Localizable;

/**
 * What a privilege grants: access to bookings or a product. Stored by name.
 */
public enum PrivilegeType implements Localizable
{
	BOOKING("booking"),
	PRODUCT("product");

	private final String externalName;

	private PrivilegeType(String externalName)
	{
		this.externalName = externalName;
	}

	/**
	 * @return the name used outside the system, e.g. in message data
	 */
	public String getExternalName()
	{
		return externalName;
	}

	@Override
	public String getResourceKeyName()
	{
		// For BOOKING this gives _eClub_PRIVILEGE_TYPE_BOOKING.
		return "_eClub_PRIVILEGE_TYPE_" + name();
	}
}
