/*
 * A map of time settings per user interface, where setting null removes the entry. A removed entry
 * and one never set therefore look the same to getTimeSetting and to equals.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * How far in advance an access privilege may be used, per user interface (client, web, kiosk, ...).
 */
public class PrivilegeTimeSpanConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<UserInterfaceType, TimeSetting> timeSettings = new HashMap<>();

	public void setTimeSetting(UserInterfaceType type, TimeSetting timeSetting)
	{
		if (timeSetting == null) {
			timeSettings.remove(type);
		}
		else {
			timeSettings.put(type, timeSetting);
		}
	}

	/**
	 * @return the time setting of the user interface, or null when none is set
	 */
	public TimeSetting getTimeSetting(UserInterfaceType type)
	{
		return timeSettings.get(type);
	}

	/**
	 * @return the rounding a time setting's round type stands for: none, or down to the start of the day
	 */
	public PrivilegeInAdvanceRounding getPrivilegeInAdvanceRounding(TimeSettingRoundType roundType)
	{
		// Every round type other than DOWN, null included, maps to NONE.
		return roundType == TimeSettingRoundType.DOWN ? PrivilegeInAdvanceRounding.START_OF_DAY : PrivilegeInAdvanceRounding.NONE;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality and the hash depend on the map alone: two configs with the same settings for
		// the same interfaces are equal whatever order they were set in.
		return obj instanceof PrivilegeTimeSpanConfig && timeSettings.equals(((PrivilegeTimeSpanConfig) obj).timeSettings);
	}

	@Override
	public int hashCode()
	{
		return timeSettings.hashCode();
	}

	@Override
	public String toString()
	{
		return "PrivilegeTimeSpanConfig" + timeSettings;
	}
}
