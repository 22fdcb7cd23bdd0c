/*
 * Report column that shows a PersonName as its full name text under the STRING type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public class PersonNameColumn implements IReportColumn<PersonName, String> {

    private final String name;

    public PersonNameColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.STRING;
    }

    @Override
    public String format(PersonName value) {
	return value.getFull();
    }
}
