/*
 * Keeps a row's values in a HashMap keyed by column, and its equality and hash are those of the
 * map. Matching columns therefore depends on how IReportColumn defines equals and hashCode.
 */
package dk.talnotia.eclub.reports.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of one report row, by column. Adding a column again replaces its earlier value. Two
 * rows are equal when they hold the same values for the same columns, so a row of group columns
 * can key the groups of a report.
 */
public class RowValueMap {

	@SuppressWarnings("rawtypes")
	private final Map<IReportColumn, Object> valueMap = new HashMap<>();

	public <I> void add(final IReportColumn<I, ?> column, final I value) {
		// A null value is stored and counts toward equality, even though get returns null for it
		// just as for a missing column.
		this.valueMap.put(column, value);
	}

	/**
	 * @return the value of the column, or null when it has none
	 */
	@SuppressWarnings("unchecked")
	public <I> I get(final IReportColumn<I, ?> column) {
		// The cast is unchecked and cannot fail here, because add accepts only values of the
		// column's input type.
		return (I) this.valueMap.get(column);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof RowValueMap && valueMap.equals(((RowValueMap) obj).valueMap);
	}

	@Override
	public int hashCode() {
		// The hash changes whenever a value is added, so a row must not be changed while it is a
		// key in a hash map.
		return valueMap.hashCode();
	}

	@Override
	public String toString() {
		return valueMap.toString();
	}
}
