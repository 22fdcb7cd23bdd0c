/*
 * Marks an integer setting as a door-open schedule id whose choices are of the LOCAL type. It has
 * no range limits and no list of its own, so validation accepts any integer.
 */
package com.dorviren.clublead.properties;

import dk.talnotia.eclub.properties.PossibleValuesType;

/**
 * The id of the opening-hours schedule during which a door driver keeps the door open. The
 * schedules to choose from are those of the client's own center, so they are looked up locally.
 */
public class AlwaysOpenPeriodId extends IntegerProperty {

	public AlwaysOpenPeriodId(final String id, final String name, final String description) {
		super(id, name, description);
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.LOCAL;
	}
}
