/*
 * Calculated amount column whose value for a row is the sum of the listed source columns' values,
 * each read from the row's value map.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.RowValueMap;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Report column which sums up the values of the specified columns
 */
public final class BigDecimalSumCalculatedColumn extends BigDecimalCalculatedColumn {

    private final List<? extends IReportColumn<BigDecimal, ?>> columns;

    public BigDecimalSumCalculatedColumn(String name, List<? extends IReportColumn<BigDecimal, ?>> columns) {
	super(name);
	this.columns = columns;
    }

    /**
     * Varargs form; Arrays.asList wraps the given array as a fixed-size list backed by that array.
     */
    public BigDecimalSumCalculatedColumn(String name, IReportColumn<BigDecimal, ?>... columns) {
	this(name, Arrays.asList(columns));
    }

    @Override
    public BigDecimal calculateValue(RowValueMap valueMap) {
	BigDecimal sum = BigDecimal.ZERO;
	for (IReportColumn<BigDecimal, ?> column : columns) {
	    BigDecimal value = valueMap.get(column);
	    if (value != null)
		sum = sum.add(value);
	}
	return sum;
    }
}
