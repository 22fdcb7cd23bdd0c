package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to StaffAvailabilityDTO. The constructor only forwards the ID.
 */
public class FullStaffAvailabilityDTO extends FullScopeStructureDTO<StaffAvailabilityDTO>
{

	/**
	 * Hierarchy for a staff availability
	 * 
	 * @param topNodeID
	 */
	public FullStaffAvailabilityDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
