/*
 * Specialises FullScopeStructureDTO for TaskActivityDTO nodes, passing the top node id to the
 * superclass.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullTaskActivityDTO extends FullScopeStructureDTO<TaskActivityDTO>
{
	/**
	 * Pins the Java serialization version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hierarchy for a Task.
	 * 
	 * @param topNodeID
	 */
	public FullTaskActivityDTO(int topNodeID)
	{
		super(topNodeID);
	}

}
