/*
 * String data column for cross marks whose merged cell shows the marker when any merged row had
 * it, through the shared check-mark aggregator; values are formatted unchanged and the type is
 * STRING.
 */
package dk.talnotia.eclub.reports.v2.columns;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.reports.v2.IReportDataColumn;

import java.util.Objects;

public class CheckedStringDataColumn implements IReportDataColumn<String, String> {

    private final String name;

    /**
     * Cross marker
     */
    public static final String checkedMarker = "X";

    public CheckedStringDataColumn(String name) {
	this.name = name;
    }

    @Override
    public CheckedStringAggregator getAggregator() {
	return CheckedStringAggregator.getInstance();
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
    public String format(String value) {
	return value;
    }

    /**
     * Equality and hashing use only the name, so instances with the same name count as the same
     * column; since the class is not final and instanceof is used, a subclass instance with the
     * same name also compares equal.
     */
    @Override
    public int hashCode() {
	return Objects.hash(name);
    }

    @Override
    public boolean equals(Object object) {
	if (object instanceof CheckedStringDataColumn) {
	    CheckedStringDataColumn that = (CheckedStringDataColumn) object;
	    return Objects.equals(this.name, that.name);
	}
	return false;
    }
}
