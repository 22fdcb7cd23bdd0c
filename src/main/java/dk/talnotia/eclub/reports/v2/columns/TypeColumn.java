/*
 * Generic column for values of a BaseType subtype, passed through unchanged and typed LOCALIZABLE.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.reports.v2.IReportColumn;

public final class TypeColumn<T extends BaseType<T, ?>> implements IReportColumn<T, T> {

    private final String name;

    public TypeColumn(String name) {
	// The name is checked against null here, unlike the other column classes in this package,
	// which accept any name.
	Util.checkAgainstNull(name, "name");
	this.name = name;
    }

    @Override
    public String getName() {
	return name;
    }

    @Override
    public T format(T value) {
	return value;
    }

    @Override
    public ColumnType getType() {
	return ColumnType.LOCALIZABLE;
    }

}
