package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * Scope structure typed to ClassDTO. The constructor only forwards the ID.
 */
public class FullClassDTO extends FullScopeStructureDTO<ClassDTO>
{

	/**
	 * Hierarchy for a class.
	 * 
	 * @param topNodeID
	 */
	public FullClassDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
