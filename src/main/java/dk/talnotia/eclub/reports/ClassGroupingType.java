/*
 * Lists the ways class figures can be grouped, each localized through its resource key.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Localizable;

public enum ClassGroupingType implements Localizable {
		ACCUMULATED, // Total
		BY_ACTIVITY_GROUP,
		BY_ACTIVITY, // Activity
		BY_ACTIVITY_AND_TIME, // Activity and time, regardless of instructor
		BY_ACTIVITY_AND_INSTRUCTOR,
		BY_ACTIVITY_AND_TIME_AND_INSTRUCTOR;

	@Override
	public String getResourceKeyName() {
		// e.g. BY_ACTIVITY yields ClassGroupingType.BY_ACTIVITY.
		return this.getClass().getSimpleName() + "." + name();
	}

}
