package com.dorviren.clublead.server.booking.group;

/**
 * AccessGroupCreateDTO
 */
public class AccessGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
