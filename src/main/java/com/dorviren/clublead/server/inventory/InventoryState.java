package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.Localizable;

/**
 * Defines the legal states of a product inventory
 * 
 * OPEN
 * 
 * LOCKED
 * 
 * DELETED
 */
public enum InventoryState implements Localizable
{
	OPEN,

	LOCKED,

	DELETED,

	;


	// - PUBLIC METHODS --------------------------------------------------------------------------------------------------

	@Override
	public String getResourceKeyName()
	{
		// Produces keys such as InventoryState.OPEN. Renaming the enum or a constant changes the
		// key. A constant given its own body would make getClass return an anonymous class with an
		// empty simple name.
		return getClass().getSimpleName() + "." + name();
	}

}
