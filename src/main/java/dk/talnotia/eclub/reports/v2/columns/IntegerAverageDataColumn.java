/*
 * Integer data column whose merged value is a running average from the shared average aggregator
 * rather than a sum; values pass through format unchanged under the INTEGER type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IColumnAggregator;
import dk.talnotia.eclub.reports.v2.IReportDataColumn;

public final class IntegerAverageDataColumn implements IReportDataColumn<Integer, Integer> {

    private final String name;

    public IntegerAverageDataColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.INTEGER;
    }

    @Override
    public IColumnAggregator<Integer> getAggregator() {
	return IntegerAverageAggregator.getInstance();
    }

    @Override
    public Integer format(Integer value) {
	return value;
    }

}
