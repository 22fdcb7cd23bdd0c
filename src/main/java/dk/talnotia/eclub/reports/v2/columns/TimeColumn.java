/*
 * Report column for time-of-day values with the fixed type SIMPLETIME; formatting passes the raw
 * value through unchanged.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.SimpleTime;

public final class TimeColumn implements IReportColumn<SimpleTime,SimpleTime> {

	private final String name;

	public TimeColumn(String name) {
		this.name= name;
	}

	@Override public String getName() {
		return name;
	}

	@Override public ColumnType getType() {
		return ColumnType.SIMPLETIME;
	}

	/**
	 * Identity formatting: the same SimpleTime instance is returned, including null.
	 */
	@Override public SimpleTime format(SimpleTime rawValue) {
		return rawValue;
	}

}
