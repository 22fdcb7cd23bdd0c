/*
 * Serializable carrier for a single TimeSetting, wrapped as one value for a time setting
 * configuration update.
 */
package com.dorviren.clublead.server.time;

import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;

public final class TimeSettingConfigUpdateDTO implements Serializable {

	/**
	 * A fixed version id keeps the serialized form stable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private final TimeSetting timeSetting;

	public TimeSettingConfigUpdateDTO(final TimeSetting timeSetting) {
		// No null check: a null TimeSetting is stored and returned as is.
		this.timeSetting = timeSetting;
	}

	public TimeSetting getTimeSetting() {
		return this.timeSetting;
	}

	@Override
	public String toString() {
		return "TimeSettingConfigUpdateDTO [timeSetting=" + this.timeSetting + "]";
	}
}
