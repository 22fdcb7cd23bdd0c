/*
 * Report column that passes Weekday values through unchanged and declares its type LOCALIZABLE,
 * naming itself from the constructor argument.
 */
package dk.talnotia.eclub.reports.v2.classes;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.Weekday;

public final class WeekdayColumn implements IReportColumn<Weekday, Weekday> {

	private final String name;

	public WeekdayColumn(String name) {
		this.name = name;
	}

	@Override
	public Weekday format(Weekday value) {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ColumnType getType() {
		return ColumnType.LOCALIZABLE;
	}

}
