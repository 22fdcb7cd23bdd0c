/*
 * Calculated integer column whose value per row is the sum of the given source columns' values,
 * each read from the row's value map.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.RowValueMap;

import java.util.Arrays;
import java.util.List;

/**
 * Report column which sums up the values of the specified columns
 */
public final class IntegerSumCalculatedColumn extends IntegerCalculatedColumn {

    private final List<? extends IReportColumn<Integer, ?>> columns;

    public IntegerSumCalculatedColumn(String name, List<? extends IReportColumn<Integer, ?>> columns) {
	super(name);
	this.columns = columns;
    }

    public IntegerSumCalculatedColumn(String name, IReportColumn<Integer, ?>... columns) {
	this(name, Arrays.asList(columns));
    }

    @Override
    public Integer calculateValue(RowValueMap valueMap) {
	int sum = 0;
	for (IReportColumn<Integer, ?> column : columns) {
	    Integer value = valueMap.get(column);
	    if (value != null)
		sum += value;
	}
	return sum;
    }
}
