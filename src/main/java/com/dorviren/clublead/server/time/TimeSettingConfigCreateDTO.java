/*
 * A serializable, immutable carrier of the one time setting needed to create a config; the setting
 * is stored as given, null included.
 */
package com.dorviren.clublead.server.time;

import dk.talnotia.eclub.util.TimeSetting;

/**
 * Holds the time setting of a config to create.
 */
public final class TimeSettingConfigCreateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final TimeSetting timeSetting;

	public TimeSettingConfigCreateDTO(TimeSetting timeSetting)
	{
		this.timeSetting = timeSetting;
	}

	public TimeSetting getTimeSetting()
	{
		return timeSetting;
	}
}
