/*
 * Describes one column of a KPI import file by name, position and kind; the kind decides how parse
 * turns a cell's text into a value. The role constants have no position (-1). at copies a role to
 * the position chosen by the mapper, and readHeaders makes TEXT columns from the header names.
 * Instances keep Object's equals, so roles are matched by identity with the constants.
 */
package dk.talnotia.eclub.kpi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.format.DateTimeParseException;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * A column of a KPI import file. The three roles CENTER (center id, a whole number), DATE
 * (yyyy-MM-dd) and VALUE (a decimal number, with a point or a comma) are what an import needs;
 * the other columns are the file's header columns, known by name and position.
 */
public final class CSVKpiColumn implements Serializable {

	private static final long serialVersionUID = 1L;

	private enum Kind {
		TEXT, CENTER, DATE, VALUE
	}

	public static final CSVKpiColumn CENTER = new CSVKpiColumn("CENTER", -1, Kind.CENTER);

	public static final CSVKpiColumn DATE = new CSVKpiColumn("DATE", -1, Kind.DATE);

	public static final CSVKpiColumn VALUE = new CSVKpiColumn("VALUE", -1, Kind.VALUE);

	private final String name;
	private final int index;
	private final Kind kind;

	private CSVKpiColumn(final String name, final int index, final Kind kind) {
		this.name = name;
		this.index = index;
		this.kind = kind;
	}

	/**
	 * A header column of a file.
	 *
	 * @param index the position in the file, from 0
	 */
	CSVKpiColumn(final String name, final int index) {
		this(name, index, Kind.TEXT);
	}

	/**
	 * @return the role placed at a position of the file
	 */
	CSVKpiColumn at(final int position) {
		return new CSVKpiColumn(name, position, kind);
	}

	public String getName() {
		return name;
	}

	int getIndex() {
		return index;
	}

	/**
	 * @return the value of a cell of this column: an Integer, a SimpleDate, a BigDecimal or the
	 *         text itself; null for an empty cell
	 * @throws IllegalArgumentException when the text is not a value of the column
	 */
	Object parse(final String text) {
		// Null, empty and blank cells all give null, which check reports as missing.
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		String value = text.trim();
		try {
			switch (kind) {
			case CENTER:
				return Integer.valueOf(value);
			case DATE:
				return new SimpleDate(value);
			case VALUE:
				// A comma becomes a point, so "12,5" gives 12.5. A cell with both, like "1.234,5",
				// turns into "1.234.5" and fails.
				return new BigDecimal(value.replace(',', '.'));
			default:
				return value;
			}
		} catch (NumberFormatException | DateTimeParseException e) {
			// For CENTER and the text "abc", the message reads 'abc' is not a center value.
			throw new IllegalArgumentException("'" + value + "' is not a " + name.toLowerCase() + " value", e);
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
