/*
 * Holds mutable search criteria for simple activities: a scope key, optional activity group and
 * access group ids, an include-inactive switch and a set of integer activity types. All are set
 * and read through plain accessors with no checks.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Set;

public class FullSimpleActivitySearchDTO
{
	private ScopeKey scopeKey;
	private Integer activityGroupId;
	private boolean includeInactive;
	private Integer accessGroupId;
	/**
	 * The setter keeps the caller's set itself rather than a copy, so later changes to that set
	 * are seen here; it is null until set.
	 */
	private Set<Integer> activityTypes;

	public ScopeKey getScopeKey()
	{
		return scopeKey;
	}

	public void setScopeKey(final ScopeKey scopeKey)
	{
		this.scopeKey = scopeKey;
	}

	public Integer getActivityGroupId()
	{
		return activityGroupId;
	}

	public void setActivityGroupId(final Integer activityGroupId)
	{
		this.activityGroupId = activityGroupId;
	}

	public boolean getIncludeInactive()
	{
		return includeInactive;
	}

	public void setIncludeInactive(final boolean includeInactive)
	{
		this.includeInactive = includeInactive;
	}

	public void setAccessGroupId(final Integer accessGroupId)
	{
		this.accessGroupId = accessGroupId;
	}

	public Integer getAccessGroupId()
	{
		return accessGroupId;
	}

	public Set<Integer> getActivityTypes()
	{
		return activityTypes;
	}

	public void setActivityTypes(final Set<Integer> activityTypes)
	{
		this.activityTypes = activityTypes;
	}
}
