/*
 * Abstract base for calculated integer columns: it stores the name, reports the INTEGER type and
 * returns values unchanged, while each subclass supplies calculateValue for a row.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportCalculatedColumn;

public abstract class IntegerCalculatedColumn implements IReportCalculatedColumn<Integer, Integer> {

    private final String name;

    public IntegerCalculatedColumn(String name) {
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
    public Integer format(Integer value) {
	return value;
    }
}
