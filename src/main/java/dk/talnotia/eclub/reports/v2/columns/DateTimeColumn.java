/*
 * Report column for a date and time that passes the SimpleDateTime through unchanged under the
 * SIMPLEDATETIME type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.SimpleDateTime;

public final class DateTimeColumn implements IReportColumn<SimpleDateTime, SimpleDateTime> {

    private final String name;

    public DateTimeColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.SIMPLEDATETIME;
    }

    @Override
    public SimpleDateTime format(SimpleDateTime value) {
	return value;
    }
}
