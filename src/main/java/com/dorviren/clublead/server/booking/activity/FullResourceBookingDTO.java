package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to ResourceBookingDTO. The constructor only forwards the ID.
 */
public class FullResourceBookingDTO extends FullScopeStructureDTO<ResourceBookingDTO>
{

	/**
	 * Hierarchy for a resource booking
	 * 
	 * @param topNodeID
	 */
	public FullResourceBookingDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
