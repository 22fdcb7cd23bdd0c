package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * 
 * Hierarchy for a course programme
 * 
 */
public class FullCourseProgramDTO extends FullScopeStructureDTO<CourseProgramDTO>
{

	/**
	 * Hierarchy for a course programme.
	 * 
	 * @param topNodeID
	 */
	public FullCourseProgramDTO(int topNodeID)
	{
		// All state lives in the generic parent. This class only fixes the type.
		super(topNodeID);
	}

}
