package com.dorviren.clublead.server.booking.group;

/**
 * ResourceGroupCreateDTO
 */
public class ResourceGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
