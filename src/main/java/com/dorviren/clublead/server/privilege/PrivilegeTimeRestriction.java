/*
 * Adds a no-show flag and an optional multi-access window to the base frequency restriction. Both
 * take part in equality and hashing, so restrictions with the same count, span and type but a
 * different flag or window are unequal.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.privilege.restriction.MultiAccessWindow;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.TimeSpan;

import java.util.Objects;

/**
 * The frequency restriction of a privilege or access group: how often it may be used, whether no-shows
 * count as usages, and an optional window in which several usages count as one.
 */
public class PrivilegeTimeRestriction extends FrequencyRestriction
{
	private static final long serialVersionUID = 1L;

	private final boolean includeNoShow;
	private final MultiAccessWindow multiAccessWindow;

	public PrivilegeTimeRestriction(int count, TimeSpan span, FrequencyRestrictionType type, boolean includeNoShow)
	{
		// The short form means no multi-access window.
		this(count, span, type, includeNoShow, Optional.<MultiAccessWindow> absent());
	}

	public PrivilegeTimeRestriction(int count, TimeSpan span, FrequencyRestrictionType type, boolean includeNoShow,
			Optional<MultiAccessWindow> multiAccessWindow)
	{
		super(count, span, type);
		this.includeNoShow = includeNoShow;
		// An absent window is held as null and rewrapped by its getter, so callers always see an
		// Optional.
		this.multiAccessWindow = multiAccessWindow.orNull();
	}

	public boolean getIncludeNoShow()
	{
		return includeNoShow;
	}

	public Optional<MultiAccessWindow> getMultiAccessWindow()
	{
		return Optional.fromNullable(multiAccessWindow);
	}

	@Override
	public boolean equals(Object obj)
	{
		// The extra fields are compared only after the base fields are equal.
		return super.equals(obj) && includeNoShow == ((PrivilegeTimeRestriction) obj).includeNoShow
				&& Objects.equals(multiAccessWindow, ((PrivilegeTimeRestriction) obj).multiAccessWindow);
	}

	@Override
	public int hashCode()
	{
		// Mixes in the base hash, so objects that equals accepts, being equal in the base fields
		// too, hash alike.
		return Objects.hash(super.hashCode(), includeNoShow, multiAccessWindow);
	}
}
