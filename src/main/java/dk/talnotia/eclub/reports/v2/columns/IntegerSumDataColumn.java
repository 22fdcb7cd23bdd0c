/*
 * Integer data column whose cells across rows are merged by the shared sum aggregator, typed
 * INTEGER and formatted unchanged.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportDataColumn;

import java.util.Objects;

/**
 * Report column which sums up all the values of this column in the report data
 */
public final class IntegerSumDataColumn implements IReportDataColumn<Integer, Integer> {

    private final String name;

    public IntegerSumDataColumn(String name) {
	this.name = name;
    }

    @Override
    public IntegerSumAggregator getAggregator() {
	return IntegerSumAggregator.getInstance();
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
    public Integer format(Integer value) {
	return value;
    }

    /**
     * Identity is the name alone, so two instances with the same name are equal and hash alike
     * wherever columns are compared; a null name is handled by Objects.hash and Objects.equals.
     */
    @Override
    public int hashCode() {
	return Objects.hash(name);
    }

    @Override
    public boolean equals(Object object) {
	if (object instanceof IntegerSumDataColumn) {
	    IntegerSumDataColumn that = (IntegerSumDataColumn) object;
	    return Objects.equals(this.name, that.name);
	}
	return false;
    }
}
