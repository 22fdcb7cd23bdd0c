/*
 * Amount data column whose cells from several rows are merged by the shared BigDecimal sum
 * aggregator; values are formatted unchanged and the type is AMOUNT.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportDataColumn;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Report column which sums up all the values of this column in the report data
 */
public final class BigDecimalSumDataColumn implements IReportDataColumn<BigDecimal, BigDecimal> {

    private final String name;

    public BigDecimalSumDataColumn(String name) {
	this.name = name;
    }

    @Override
    public BigDecimalSumAggregator getAggregator() {
	return BigDecimalSumAggregator.getInstance();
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

    /**
     * Equality and hashing depend only on the name, so two instances with the same name are
     * interchangeable wherever columns are compared or hashed; a null name is handled by
     * Objects.hash and Objects.equals without failing.
     */
    @Override
    public int hashCode() {
	return Objects.hash(name);
    }

    @Override
    public boolean equals(Object object) {
	if (object instanceof BigDecimalSumDataColumn) {
	    BigDecimalSumDataColumn that = (BigDecimalSumDataColumn) object;
	    return Objects.equals(this.name, that.name);
	}
	return false;
    }
}
