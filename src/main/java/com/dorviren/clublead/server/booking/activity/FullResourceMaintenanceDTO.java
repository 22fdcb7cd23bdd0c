package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullResourceMaintenanceDTO extends FullScopeStructureDTO<ResourceMaintenanceDTO>
{

	/**
	 * Full object model containing resource maintenance information
	 * 
	 * @param topNodeID
	 */
	public FullResourceMaintenanceDTO(int topNodeID)
	{
		// All state lives in the generic parent. This class only fixes the type.
		super(topNodeID);
	}

}
