/*
 * Defines the allowed transitions between definition states and the lists of states offered to
 * callers. The instance checks all delegate to the static isValidStateChange, which reads the
 * per-state set from getNextStates. For example, ACTIVE to DELETED is refused, so an active
 * definition goes ACTIVE to INACTIVE and then INACTIVE to DELETED.
 */
package com.dorviren.clublead.server.base.scope;

import dk.talnotia.eclub.base.Localizable;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Life cycle of a definition (and of scope structures): a definition starts as a draft, is activated,
 * may be inactivated and activated again, and is finally deleted. Stored by its name.
 */
public enum DefinitionState implements Localizable
{
	/**
	 * Each constant carries the resource key name through which Localizable looks up its display
	 * text.
	 */
	DRAFT("_eClub_DRAFT"),
	ACTIVE("_eClub_ACTIVE"),
	INACTIVE("_eClub_INACTIVE"),
	DELETED("_eClub_DELETED");

	private final String resourceKeyName;

	private DefinitionState(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	public boolean isDraft()
	{
		return this == DRAFT;
	}

	public boolean isActive()
	{
		return this == ACTIVE;
	}

	public boolean isInactive()
	{
		return this == INACTIVE;
	}

	public boolean isDeleted()
	{
		return this == DELETED;
	}

	/**
	 * @return whether this state may change to the new one (see {@link #isValidStateChange(DefinitionState, DefinitionState)})
	 */
	public boolean isValidStateChange(DefinitionState newState)
	{
		return isValidStateChange(this, newState);
	}

	public boolean canBeActivated()
	{
		return isValidStateChange(this, ACTIVE);
	}

	public boolean canBeInactivated()
	{
		return isValidStateChange(this, INACTIVE);
	}

	public boolean canBeDeleted()
	{
		return isValidStateChange(this, DELETED);
	}

	/**
	 * @return the states that this state may change to
	 */
	private Set<DefinitionState> getNextStates()
	{
		// DRAFT may move to any other state, ACTIVE only to INACTIVE, and INACTIVE back to ACTIVE
		// or on to DELETED.
		switch (this) {
		case DRAFT:
			return EnumSet.of(ACTIVE, INACTIVE, DELETED);
		case ACTIVE:
			return EnumSet.of(INACTIVE);
		case INACTIVE:
			return EnumSet.of(ACTIVE, DELETED);
		// Reached only by DELETED, which therefore has no next state.
		default:
			return EnumSet.noneOf(DefinitionState.class);
		}
	}

	/**
	 * Whether a definition may change from one state to another. A new definition (old state null) may
	 * start in any state but {@link #DELETED}; a change to the same state, to null or out of
	 * {@link #DELETED} is not valid. An active definition must be inactivated before it is deleted.
	 */
	public static boolean isValidStateChange(DefinitionState oldState, DefinitionState newState)
	{
		// Checked first, so a null target is refused even for a new definition.
		if (newState == null) {
			return false;
		}
		if (oldState == null) {
			return newState != DELETED;
		}
		// A state never lists itself, so a change to the same state returns false, for example
		// ACTIVE to ACTIVE.
		return oldState.getNextStates().contains(newState);
	}

	public static List<DefinitionState> getAll()
	{
		return Collections.unmodifiableList(Arrays.asList(values()));
	}

	/**
	 * Deleted definitions are left out, for lists that should show only definitions still in use.
	 */
	public static List<DefinitionState> getAllNonDeleted()
	{
		return Collections.unmodifiableList(Arrays.asList(DRAFT, ACTIVE, INACTIVE));
	}

	/**
	 * @return the states of definitions that are active or can become active without being made again:
	 *         drafts, active and inactive ones
	 */
	public static List<DefinitionState> getAllPotentialActive()
	{
		// Returns the same states as getAllNonDeleted, since DRAFT and INACTIVE can both change to
		// ACTIVE.
		return Collections.unmodifiableList(Arrays.asList(DRAFT, ACTIVE, INACTIVE));
	}
}
