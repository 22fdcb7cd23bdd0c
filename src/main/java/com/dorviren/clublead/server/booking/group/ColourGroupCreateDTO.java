/*
 * Adds the colour to the common scope-structure creation data for a colour group node; the DTO
 * itself applies no checks to it.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.Colour;

/**
 * Data for creating a colour group node. A null colour on an override node keeps the colour of the node above.
 */
public class ColourGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	private Colour colour;

	public Colour getColour()
	{
		return colour;
	}

	public void setColour(Colour colour)
	{
		this.colour = colour;
	}
}
