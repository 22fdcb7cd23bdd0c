/*
 * Date data column whose merged value is the latest date among the merged rows, through the shared
 * latest-date aggregator, typed SIMPLEDATE with each date passed through unchanged.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IColumnAggregator;
import dk.talnotia.eclub.reports.v2.IReportDataColumn;
import dk.talnotia.eclub.time.SimpleDate;

public class LatestDateColumn implements IReportDataColumn<SimpleDate, SimpleDate> {

    private final String name;

    public LatestDateColumn(String name) {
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

    @Override
    public IColumnAggregator<SimpleDate> getAggregator() {
	return LatestDateAggregator.getInstance();
    }
}
