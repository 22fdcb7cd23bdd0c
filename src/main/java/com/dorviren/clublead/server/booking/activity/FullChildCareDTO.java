/*
 * Specialises FullScopeStructureDTO for ChildCareDTO nodes, handing the top node id to the
 * superclass unchanged.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullChildCareDTO extends FullScopeStructureDTO<ChildCareDTO>
{
	public FullChildCareDTO(int topNodeID)
	{
		super(topNodeID);
	}
}
