/*
 * Plain text column: values are returned as given and the type is STRING.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public final class StringColumn implements IReportColumn<String, String> {

    private final String name;

    public StringColumn(String name) {
	this.name = name;
    }

    @Override
    public String format(String value) {
	return value;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.STRING;
    }

}
