/*
 * Holds an age as a value and a unit, and converts it to months for ordering and for display in
 * months.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * An age: a number of months or years.
 */
public final class AgeLimit implements Comparable<AgeLimit>, Serializable {

	private static final long serialVersionUID = 1L;

	private final int value;
	private final AgeTimeUnit unit;

	public AgeLimit(int value, AgeTimeUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	public int getValue() {
		return value;
	}

	public AgeTimeUnit getUnit() {
		return unit;
	}

	/**
	 * @param inMonths whether the age is written as a number of months rather than in its own unit
	 * @return e.g. "3 Year", with the unit's name from the general texts
	 */
	public String getStringForDisplay(boolean inMonths) {
		if (inMonths) {
			// The value is converted first, e.g. 2 YEAR gives 24 followed by the month unit's
			// text.
			return getMonths() + " " + CommonBundleHandleFactory.getGeneral().getText(AgeTimeUnit.MONTH);
		}
		return value + " " + CommonBundleHandleFactory.getGeneral().getText(unit);
	}

	public int getMonths() {
		// E.g. 3 YEAR is 3 * 12 = 36 months, and 5 MONTH is 5.
		return value * unit.getUnitInMonths();
	}

	@Override
	public int compareTo(AgeLimit other) {
		// Ordering is by months while equals compares value and unit, so 12 MONTH and 1 YEAR
		// compare as 0 but are not equal.
		return Integer.compare(getMonths(), other.getMonths());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AgeLimit && ((AgeLimit) obj).value == value && ((AgeLimit) obj).unit == unit;
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, unit);
	}

	@Override
	public String toString() {
		return value + " " + unit;
	}
}
