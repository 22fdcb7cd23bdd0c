package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to StaffBookingDTO. The constructor only forwards the ID.
 */
public class FullStaffBookingDTO extends FullScopeStructureDTO<StaffBookingDTO>
{

	/**
	 * Hierarchy for a staff booking
	 * 
	 * @param topNodeID
	 */
	public FullStaffBookingDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
