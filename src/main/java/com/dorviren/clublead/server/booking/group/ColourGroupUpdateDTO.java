/*
 * Carries the new colour of a colour group node, on top of the common scope structure update data.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.Colour;

/**
 * Data for updating a colour group node.
 */
public class ColourGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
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
