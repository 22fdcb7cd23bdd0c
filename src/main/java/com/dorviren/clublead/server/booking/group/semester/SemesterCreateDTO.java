package com.dorviren.clublead.server.booking.group.semester;

/**
 * SemesterCreateDTO
 */
public class SemesterCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
