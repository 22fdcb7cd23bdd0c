/*
 * Report column carrying a Scope value unchanged under the SCOPE type.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public final class ScopeColumn implements IReportColumn<Scope, Scope> {

    private final String name;

    /**
     * The no-argument form names the column "Scope".
     */
    public ScopeColumn() {
	this("Scope");
    }

    public ScopeColumn(String name) {
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.SCOPE;
    }

    @Override
    public Scope format(Scope value) {
	return value;
    }
}
