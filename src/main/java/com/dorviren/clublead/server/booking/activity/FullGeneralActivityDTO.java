package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * 
 * Hierarchy for a Miscellaneous activities
 * 
 */
public class FullGeneralActivityDTO extends FullScopeStructureDTO<GeneralActivityDTO>
{

	/**
	 * Hierarchy for a Miscellaneous activities.
	 * 
	 * @param topNodeID
	 */
	public FullGeneralActivityDTO(int topNodeID)
	{
		// All state lives in the generic parent. This class only fixes the type.
		super(topNodeID);
	}

}
