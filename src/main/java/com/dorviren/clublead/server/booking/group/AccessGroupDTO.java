package com.dorviren.clublead.server.booking.group;

/**
 * AccessGroupDTO
 */
public class AccessGroupDTO extends AccessGroupCreateDTO implements com.dorviren.clublead.server.base.IScopeStructureDTO<AccessGroupDTO>
{
	private static final long serialVersionUID = 1L;
}
