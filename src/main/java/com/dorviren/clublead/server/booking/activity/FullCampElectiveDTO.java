package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to CampElectiveDTO. The constructor only forwards the ID.
 */
public class FullCampElectiveDTO extends FullScopeStructureDTO<CampElectiveDTO>
{

	/**
	 * Hierarchy for a camp elective.
	 * 
	 * @param topNodeID
	 */
	public FullCampElectiveDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
