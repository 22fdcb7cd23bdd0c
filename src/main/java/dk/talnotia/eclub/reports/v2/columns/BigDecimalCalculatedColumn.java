/*
 * Abstract base for calculated amount columns: it holds the column name, reports the AMOUNT type
 * and returns values from format unchanged, leaving each subclass to compute a row's value in
 * calculateValue.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportCalculatedColumn;

import java.math.BigDecimal;

public abstract class BigDecimalCalculatedColumn implements IReportCalculatedColumn<BigDecimal, BigDecimal> {

    private final String name;

    public BigDecimalCalculatedColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.AMOUNT;
    }

    @Override
    public BigDecimal format(BigDecimal value) {
	return value;
    }

}
