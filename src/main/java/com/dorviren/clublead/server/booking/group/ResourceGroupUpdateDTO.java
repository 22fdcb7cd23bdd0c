package com.dorviren.clublead.server.booking.group;

/**
 * ResourceGroupUpdateDTO
 */
public class ResourceGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
{
	private static final long serialVersionUID = 1L;
}
