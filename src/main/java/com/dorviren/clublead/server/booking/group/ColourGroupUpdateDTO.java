package com.dorviren.clublead.server.booking.group;

/**
 * ColourGroupUpdateDTO
 */
public class ColourGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
{
	private static final long serialVersionUID = 1L;
}
