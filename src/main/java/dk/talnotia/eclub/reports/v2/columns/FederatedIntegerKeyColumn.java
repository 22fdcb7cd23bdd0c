/*
 * Report column that shows a federated key as a login name, with the naming style fixed by the
 * LoginNameType passed at construction.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public final class FederatedIntegerKeyColumn implements IReportColumn<FederatedIntegerKey, String> {

    private final String name;
    private final LoginNameType loginNameType;

    public FederatedIntegerKeyColumn(String name, LoginNameType loginNameType) {
	this.name = name;
	this.loginNameType = loginNameType;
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
	return value.toLoginName(loginNameType);
    }
}
