/*
 * Report column carrying a Weekday unchanged under the LOCALIZABLE type, the same type the
 * BaseType column reports.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.Weekday;

public final class WeekdayColumn implements IReportColumn<Weekday, Weekday> {

    private final String name;

    public WeekdayColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public Weekday format(Weekday value) {
	return value;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.LOCALIZABLE;
    }

}
