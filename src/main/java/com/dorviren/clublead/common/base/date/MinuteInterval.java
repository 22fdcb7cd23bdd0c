/*
 * Enumerates the step sizes offered in time pickers. Each carries its minute count and a resource
 * key of the form MinuteInterval.NAME, such as MinuteInterval.FIFTEEN, for its label.
 */
package com.dorviren.clublead.common.base.date;

import dk.talnotia.eclub.base.Localizable;

/**
 * The step between the times offered in time pickers, in minutes. Each divides an hour evenly, so
 * stepping from midnight comes back to midnight.
 */
public enum MinuteInterval implements Localizable {
	FIVE(5),
	TEN(10),
	FIFTEEN(15),
	TWENTY(20),
	THIRTY(30),
	SIXTY(60);

	private final int minutes;

	MinuteInterval(final int minutes) {
		this.minutes = minutes;
	}

	/**
	 * @return the step in minutes
	 */
	public int getValue() {
		return minutes;
	}

	@Override
	public String getResourceKeyName() {
		return MinuteInterval.class.getSimpleName() + "." + name();
	}
}
