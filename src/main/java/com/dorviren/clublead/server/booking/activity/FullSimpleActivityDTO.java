/*
 * Adds an availability list to the simple activity hierarchy, plus display values read from the
 * top node: type, activity group, state name and colour group.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

import dk.talnotia.eclub.base.scope.ScopeList;

import org.apache.xmlbeans.impl.common.NameUtil;

/**
 * Full SimpleActivityDTO.
 */
public class FullSimpleActivityDTO extends FullScopeStructureDTO<SimpleActivityDTO>
{
	/**
	 * The constructor does not set this, so it stays null until setAvailability is called.
	 */
	private ScopeList availability;

	/**
	 * Hierarchy for a simple activity.
	 *
	 * @param topNodeID top node Id
	 */
	public FullSimpleActivityDTO(int topNodeID)
	{
		super(topNodeID);
	}

	public ActivityType getActivityType()
	{
		return getTopNode().getType();
	}

	public String getActivityGroupName()
	{
		return  getTopNode().getActivityGroupName();
	}

	public ScopeList getAvailability()
	{
		return availability;
	}

	public void setAvailability(final ScopeList availability)
	{
		this.availability = availability;
	}

	public String getStateName()
	{
		// Lowercases the enum constant name and capitalises its first letter, so a constant named
		// ACTIVE would read as Active.
		return NameUtil.upperCaseFirstLetter(getTopNode().getState().name().toLowerCase());
	}

	public String getColourGroupName()
	{
		final String colourGroupName = getTopNode().getColourGroupName();
		// A missing colour group name is returned as an empty string, so callers never get null
		// from this method.
		if (colourGroupName == null)
		{
			return "";
		}

		return colourGroupName;
	}
}
