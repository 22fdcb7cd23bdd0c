/*
 * Holds the cells of one data line as an unmodifiable copy, plus its line number. getValue finds a
 * role's position through the mapper and parses that cell with the role's kind.
 */
package dk.talnotia.eclub.kpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One data line of a KPI import file. Its values are read by role once a mapper tells which
 * column plays the role.
 */
public class KpiRecord {

	private final int lineNumber;
	private final List<String> cells;
	private CSVKpiImportFieldsMapper mapper;

	KpiRecord(final int lineNumber, final List<String> cells) {
		this.lineNumber = lineNumber;
		this.cells = Collections.unmodifiableList(new ArrayList<>(cells));
	}

	int getLineNumber() {
		return lineNumber;
	}

	public void setMapper(final CSVKpiImportFieldsMapper mapper) {
		this.mapper = mapper;
	}

	/**
	 * @param role CSVKpiColumn.CENTER, DATE or VALUE
	 * @return an Integer for CENTER, a SimpleDate for DATE, a BigDecimal for VALUE; null for an
	 *         empty or missing cell
	 * @throws IllegalStateException when no mapper is set
	 * @throws IllegalArgumentException when the cell is not a value of the role
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(final CSVKpiColumn role) {
		if (mapper == null) {
			throw new IllegalStateException("Set the mapper before reading values");
		}
		// The cast is unchecked. With CENTER at 0 and cells 7, blank and 3,5, the call gives
		// Integer 7, and assigning it to the wrong type fails with ClassCastException at the
		// caller.
		return (T) role.parse(getCell(mapper.getPosition(role)));
	}

	String getCell(final int position) {
		// Positions past the line's end give null, which is read as a missing value.
		return position < cells.size() ? cells.get(position) : null;
	}
}
