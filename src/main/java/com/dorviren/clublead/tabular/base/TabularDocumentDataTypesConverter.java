/*
 * Builds a new document in which every column has the narrowest full type its values allow; the
 * input document is left unchanged. For each column, fullType() first scans all rows to choose the
 * type, and convert() then turns each value into it, so the choice always sees the whole column
 * before any value changes.
 */
package com.dorviren.clublead.tabular.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularHeader;
import com.dorviren.clublead.tabular.TabularRow;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Turns the reduced data types of files into the data types of the system's columns: a number column of whole
 * numbers becomes INTEGER (or LONG beyond the int range), a date column of dates without time becomes
 * SIMPLEDATE. Other columns stay as they are.
 */
public final class TabularDocumentDataTypesConverter {

	private TabularDocumentDataTypesConverter() {
	}

	public static TabularDocument convertFromReducedDataTypesToFullDataTypes(final TabularDocument document) {
		List<TabularCell> header = document.getHeader().getUnmodifiableCells();
		List<TabularRow> rows = document.getUnmodifiableRows();
		ColumnType[] types = new ColumnType[header.size()];
		for (int c = 0; c < types.length; c++) {
			// Every row must have a cell for each header column, as TabularReader and
			// BaseTabularDocumentFactory ensure; a shorter row would throw
			// IndexOutOfBoundsException.
			types[c] = fullType(header.get(c).getColumnType(), rows, c);
		}
		List<TabularCell> headerCells = new ArrayList<>();
		for (int c = 0; c < types.length; c++) {
			headerCells.add(new TabularCell(types[c], header.get(c).getValue().get()));
		}
		List<TabularRow> converted = new ArrayList<>();
		for (TabularRow row : rows) {
			List<TabularCell> cells = new ArrayList<>();
			for (int c = 0; c < types.length; c++) {
				Serializable value = row.getUnmodifiableCells().get(c).getValue().get();
				cells.add(new TabularCell(types[c], convert(value, types[c])));
			}
			converted.add(new TabularRow(cells));
		}
		return new TabularDocument(new TabularHeader(headerCells), converted);
	}

	private static ColumnType fullType(final ColumnType reduced, final List<TabularRow> rows, final int column) {
		// All three flags start true, so a column with no value of the matching kind passes: an
		// empty DOUBLE column becomes INTEGER and an empty DATE column becomes SIMPLEDATE.
		boolean whole = true;
		boolean inIntRange = true;
		boolean dateOnly = true;
		for (TabularRow row : rows) {
			Serializable value = row.getUnmodifiableCells().get(column).getValue().get();
			if (value instanceof Double) {
				double d = (Double) value;
				// A value is whole when rounding leaves it unchanged: 4.0 is whole, 4.5 is not.
				// NaN never equals itself and so is never whole, and infinities are excluded
				// explicitly.
				whole &= d == Math.rint(d) && !Double.isInfinite(d);
				// Example: 3000000000.0 is whole but above Integer.MAX_VALUE, so its column
				// becomes LONG instead of INTEGER.
				inIntRange &= d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE;
			} else if (value instanceof Date) {
				// The time of day is read in the JVM's default time zone, so midnight means
				// midnight in that zone.
				Calendar calendar = Calendar.getInstance();
				calendar.setTime((Date) value);
				dateOnly &= calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0
						&& calendar.get(Calendar.SECOND) == 0 && calendar.get(Calendar.MILLISECOND) == 0;
			}
		}
		// Only a DOUBLE column can become INTEGER or LONG, and only a DATE column can become
		// SIMPLEDATE.
		if (ColumnType.DOUBLE.equals(reduced) && whole) {
			return inIntRange ? ColumnType.INTEGER : ColumnType.LONG;
		}
		if (ColumnType.DATE.equals(reduced) && dateOnly) {
			return ColumnType.SIMPLEDATE;
		}
		return reduced;
	}

	private static Serializable convert(final Serializable value, final ColumnType type) {
		if (value instanceof Double && ColumnType.INTEGER.equals(type)) {
			// Values of an INTEGER column are whole and within int range, so 7.0 becomes exactly
			// 7.
			return Integer.valueOf(((Double) value).intValue());
		}
		if (value instanceof Double && ColumnType.LONG.equals(type)) {
			return Long.valueOf(((Double) value).longValue());
		}
		if (value instanceof Date && ColumnType.SIMPLEDATE.equals(type)) {
			return new SimpleDate((Date) value);
		}
		// Every other pairing, including a null value, is kept as it is.
		return value;
	}
}
