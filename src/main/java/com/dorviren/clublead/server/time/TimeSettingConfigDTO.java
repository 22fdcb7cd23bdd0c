/*
 * A serializable, immutable carrier of a stored config's numeric id and its time setting, both
 * fixed at construction and returned as given.
 */
package com.dorviren.clublead.server.time;

import dk.talnotia.eclub.util.TimeSetting;

/**
 * A stored time setting config: its id and time setting.
 */
public final class TimeSettingConfigDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final TimeSetting timeSetting;

	public TimeSettingConfigDTO(int id, TimeSetting timeSetting)
	{
		this.id = id;
		this.timeSetting = timeSetting;
	}

	public int getId()
	{
		return id;
	}

	public TimeSetting getTimeSetting()
	{
		return timeSetting;
	}
}
