package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * 
 * Hierarchy for a Meeting
 * 
 */
public class FullMeetingDTO extends FullScopeStructureDTO<MeetingDTO>
{

	/**
	 * Hierarchy for a Meeting.
	 * 
	 * @param topNodeID
	 */
	public FullMeetingDTO(int topNodeID)
	{
		// Scope structure typed to MeetingDTO. The constructor only forwards the ID.
		super(topNodeID);
	}

}
