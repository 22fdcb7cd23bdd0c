package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.reports.v2.IReportColumn;

/**
 * Report column for looking up the full name of a person in a dataset by their
 * ID
 */
public final class PersonColumn implements IReportColumn<FederatedIntegerKey, String> {

    private final String name;

    public PersonColumn(String name) {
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
    public String format(FederatedIntegerKey value) {
	if (value == null) {
	    return null;
	}
	return PersonFullNameCache.getInstance().getFullName(value);
    }
}
