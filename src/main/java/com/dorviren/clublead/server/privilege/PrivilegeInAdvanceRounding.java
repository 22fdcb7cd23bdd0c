/*
 * Rounds the earliest in-advance time of a privilege by day in a center's time zone, and supplies
 * a resource key for each constant.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * How the earliest time a privilege can be used in advance is rounded. Stored by name.
 */
public enum PrivilegeInAdvanceRounding implements dk.talnotia.eclub.base.Localizable
{
	/** Not rounded. */
	NONE,
	/** Down to the start of that day in the center's time zone. */
	START_OF_DAY,
	/** To the end of that day in the center's time zone. */
	END_OF_DAY;

	/**
	 * @param time the earliest time, before rounding
	 * @param centerId the center whose time zone the day is taken in
	 * @return the rounded time
	 */
	public SimpleDateTime round(SimpleDateTime time, int centerId)
	{
		// NONE falls through to default and returns the same instance unchanged.
		switch (this) {
		case START_OF_DAY:
			return new SimpleDateTime(time.getDate().getStartOfDay(centerId), centerId);
		case END_OF_DAY:
			return new SimpleDateTime(time.getDate().getEndOfDay(centerId), centerId);
		default:
			return time;
		}
	}

	@Override
	public String getResourceKeyName()
	{
		// START_OF_DAY yields "PrivilegeInAdvanceRounding.START_OF_DAY", so renaming a constant
		// changes both its key and its stored name.
		return "PrivilegeInAdvanceRounding." + name();
	}
}
