package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to CampProgramDTO. The constructor only forwards the ID.
 */
public class FullCampProgramDTO extends FullScopeStructureDTO<CampProgramDTO>
{

	/**
	 * Hierarchy for a Camp/Sports programme.
	 * 
	 * @param topNodeID
	 */
	public FullCampProgramDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
