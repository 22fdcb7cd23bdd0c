package com.dorviren.clublead.server.booking.group.semester;

/**
 * SemesterDTO
 */
public class SemesterDTO extends SemesterCreateDTO implements com.dorviren.clublead.server.base.IScopeStructureDTO<SemesterDTO>
{
	private static final long serialVersionUID = 1L;
}
