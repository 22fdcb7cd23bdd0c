/*
 * Report column that turns a SimpleDate into text, with the date pattern chosen by the time unit
 * given at construction, so the same date can read differently for different units.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.reports.ReportUtil;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.time.SimpleDate;

public final class DateStringColumn implements IReportColumn<SimpleDate, String> {

    private final String name;
    private final TimeUnit timeUnit;

    public DateStringColumn(String name, TimeUnit timeUnit) {
	this.name = name;
	this.timeUnit = timeUnit;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.STRING;
    }

    @Override
    public String format(SimpleDate value) {
	return ReportUtil.getDateFormat(timeUnit).format(value.getDateForDisplay());
    }
}
