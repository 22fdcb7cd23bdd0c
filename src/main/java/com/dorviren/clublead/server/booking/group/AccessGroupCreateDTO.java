/*
 * Carries the data for creating an access group node on top of the common scope structure fields:
 * a schedule used as a time restriction, a frequency restriction, and a flag for whether an
 * override node uses its own frequency restriction instead of its top node's. All fields are
 * mutable through plain getters and setters.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Data for creating a access group node.
 */
public class AccessGroupCreateDTO extends ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	private Schedule timeRestriction;
	private PrivilegeTimeRestriction frequencyRestriction;
	/**
	 * Matters only for overrides: AccessGroupEntity.ejbCreate stores a node's frequency
	 * restriction only when the node has no top node or this flag is true.
	 */
	private boolean overrideFrequencyRestriction;

	public Schedule getTimeRestriction()
	{
		return timeRestriction;
	}

	public void setTimeRestriction(Schedule timeRestriction)
	{
		this.timeRestriction = timeRestriction;
	}

	public PrivilegeTimeRestriction getFrequencyRestriction()
	{
		return frequencyRestriction;
	}

	public void setFrequencyRestriction(PrivilegeTimeRestriction frequencyRestriction)
	{
		this.frequencyRestriction = frequencyRestriction;
	}

	public boolean isOverrideFrequencyRestriction()
	{
		return overrideFrequencyRestriction;
	}

	public void setOverrideFrequencyRestriction(boolean overrideFrequencyRestriction)
	{
		this.overrideFrequencyRestriction = overrideFrequencyRestriction;
	}
}
