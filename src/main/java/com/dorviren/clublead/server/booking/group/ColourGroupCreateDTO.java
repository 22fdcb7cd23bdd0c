package com.dorviren.clublead.server.booking.group;

/**
 * ColourGroupCreateDTO
 */
public class ColourGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
