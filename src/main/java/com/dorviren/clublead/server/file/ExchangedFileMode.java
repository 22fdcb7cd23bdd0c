/*
 * Names the two directions. The resource key is built from the enum class and the constant, e.g.
 * "ExchangedFileMode.INCOMING", and getDeclaringClass keeps the enum's own name even for a
 * constant with a body.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

/**
 * Direction of an exchanged file: received from or sent to an outside party. Stored by its name.
 */
public enum ExchangedFileMode implements Localizable
{
	INCOMING,
	OUTGOING;

	@Override
	public String getResourceKeyName()
	{
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
