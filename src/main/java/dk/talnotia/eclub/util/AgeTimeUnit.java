/*
 * The two age units, each tied to a base TimeUnit and its length in months, which AgeLimit uses to
 * convert ages.
 */
package dk.talnotia.eclub.util;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;

/**
 * The units ages are given in.
 */
public enum AgeTimeUnit implements Localizable {
	MONTH(TimeUnit.MONTH, 1), YEAR(TimeUnit.YEAR, 12);

	private final TimeUnit timeUnit;
	private final int unitInMonths;

	AgeTimeUnit(TimeUnit timeUnit, int unitInMonths) {
		this.timeUnit = timeUnit;
		this.unitInMonths = unitInMonths;
	}

	public TimeUnit getTimeUnit() {
		return timeUnit;
	}

	/**
	 * @return the number of months of one unit
	 */
	public int getUnitInMonths() {
		return unitInMonths;
	}

	@Override
	public String getResourceKeyName() {
		// Texts are looked up under the base TimeUnit's key, so an age unit and its TimeUnit share
		// one text.
		return timeUnit.getResourceKeyName();
	}
}
