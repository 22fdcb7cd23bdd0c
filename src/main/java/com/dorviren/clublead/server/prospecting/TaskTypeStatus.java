/*
 * Task type lifecycle states, split into an active group (DRAFT, ACTIVE) and an inactive group
 * (INACTIVE, DELETED) that together cover every value.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Localizable;

import java.util.Set;

public enum TaskTypeStatus implements Localizable
{
	DRAFT, INACTIVE, ACTIVE, DELETED;
	
	@Override
	public String getResourceKeyName()
	{
		return this.getClass().getSimpleName() + "." + name();
	}
	
	/**
	 * A new set is built on each call, so callers may change it; DRAFT counts as active.
	 */
	public static Set<TaskTypeStatus> getActiveStates()
	{
		return Sets.newHashSet(DRAFT, ACTIVE);
	}
	
	public static Set<TaskTypeStatus> getInactiveStates()
	{
		return Sets.newHashSet(INACTIVE, DELETED);
	}
	
	public boolean isActiveState()
	{
		return getActiveStates().contains(this);
	}

	public boolean isInactiveState()
	{
		return getInactiveStates().contains(this);
	}
	
	
}
