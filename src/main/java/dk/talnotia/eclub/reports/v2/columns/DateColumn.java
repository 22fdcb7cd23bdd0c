/*
 * Report column for a calendar date that keeps the SimpleDate itself as the cell value and reports
 * the SIMPLEDATE type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.SimpleDate;

public final class DateColumn implements IReportColumn<SimpleDate, SimpleDate> {

    private final String name;

    public DateColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.SIMPLEDATE;
    }

    @Override
    public SimpleDate format(SimpleDate value) {
	return value;
    }
}
