/*
 * Plain report column for integer values, shown exactly as given under the INTEGER type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public final class IntegerColumn implements IReportColumn<Integer, Integer> {

    private final String name;

    public IntegerColumn(String name) {
	this.name = name;
    }

    @Override
    public Integer format(Integer value) {
	return value;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.INTEGER;
    }

}
