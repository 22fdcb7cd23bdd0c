/*
 * Kinds of bookable resource, each able to name its own localization key.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.Localizable;

/**
 * The resource type values. Stored by name.
 */
public enum ResourceType implements Localizable
{
	COURT,
	ROOM,
	SPORTSHALL,
	STUDIO,
	SWIMHALL;

	@Override
	public String getResourceKeyName()
	{
		// The key is the simple class name and the constant name, e.g. "ResourceType.COURT".
		return getClass().getSimpleName() + "." + name();
	}
}
