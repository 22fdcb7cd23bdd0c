package com.dorviren.clublead.server.booking.group;

/**
 * ResourceGroupDTO
 */
public class ResourceGroupDTO extends ResourceGroupCreateDTO implements com.dorviren.clublead.server.base.IScopeStructureDTO<ResourceGroupDTO>
{
	private static final long serialVersionUID = 1L;
}
