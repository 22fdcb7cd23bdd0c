package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;

import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * If fields are null, they are not updated.
 * 
 */
public class AccessGroupUpdateDTO extends ScopeStructureUpdateDTO
{
	// If timeRestriction is null, no updates will be made.
	private Schedule timeRestriction;

	// If frequencyRestriction is null, no updates will be made.
	private PrivilegeTimeRestriction frequencyRestriction;

	public Schedule getTimeRestriction() { return timeRestriction; }
	/**
	 * Null means keep the current value, so passing null here cannot clear an existing time
	 * restriction.
	 */
	public void setTimeRestriction(Schedule timeRestriction) { this.timeRestriction = timeRestriction; }

	public PrivilegeTimeRestriction getFrequencyRestriction() { return frequencyRestriction; }
	/**
	 * As with the time restriction, null leaves the stored frequency restriction unchanged.
	 */
	public void setFrequencyRestriction(PrivilegeTimeRestriction frequencyRestriction) { this.frequencyRestriction = frequencyRestriction; }
}
