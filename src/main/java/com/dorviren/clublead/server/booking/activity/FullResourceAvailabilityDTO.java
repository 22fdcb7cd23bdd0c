package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to ResourceAvailabilityDTO. The constructor only forwards the ID.
 */
public class FullResourceAvailabilityDTO extends FullScopeStructureDTO<ResourceAvailabilityDTO>
{

	/**
	 * Hierarchy for a resource availability
	 * 
	 * @param topNodeID
	 */
	public FullResourceAvailabilityDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
