/*
 * Subclasses only supply raw rows through readRows(); read() does the rest, so callers call read()
 * first and then take getDocument() and getAccumulatedErrors(). It infers one type per header
 * column, builds the header cells, checks each data row against those types, and puts the valid
 * rows into a new document while the others become errors.
 */
package com.dorviren.clublead.tabular;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.dorviren.clublead.tabular.exceptions.TabularException;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;

import dk.talnotia.eclub.base.ColumnType;

/**
 * Reads a tabular file into a document in the reduced data types of files: text (STRING), numbers (DOUBLE),
 * truth values (BOOLEAN) and dates (DATE). The first row is the header. A column takes the type of its first
 * value; a value of another type is a row error, and so is a row with more cells than the header. Errors are
 * gathered, the rest is read.
 */
public abstract class TabularReader {

	protected final File file;
	/**
	 * read() fills this list and never clears it, so the errors of a second read() are added to
	 * those of the first.
	 */
	private final List<TabularImportError> accumulatedErrors = new ArrayList<>();
	private TabularDocument document;

	protected TabularReader(final File file) {
		this.file = file;
	}

	/**
	 * @return the rows of the file, the first being the header; values of empty cells are null
	 */
	protected abstract List<List<Serializable>> readRows() throws TabularException;

	public TabularReader read() throws TabularException {
		List<List<Serializable>> rows = readRows();
		// Both subclasses skip blank rows, so an empty list means a file with no non-blank row.
		if (rows.isEmpty()) {
			throw new TabularException("The file " + file.getName() + " has no header row");
		}
		List<Serializable> labels = rows.get(0);
		int columns = labels.size();
		ColumnType[] types = new ColumnType[columns];
		for (int c = 0; c < columns; c++) {
			// The first non-null value of a column in any data row decides its type. Rows that are
			// later rejected for their length still count here.
			for (int r = 1; r < rows.size() && types[c] == null; r++) {
				List<Serializable> row = rows.get(r);
				if (c < row.size() && row.get(c) != null) {
					types[c] = typeOf(row.get(c));
				}
			}
			// A column with no value at all is typed as text.
			if (types[c] == null) {
				types[c] = ColumnType.STRING;
			}
		}
		List<TabularCell> headerCells = new ArrayList<>();
		for (int c = 0; c < columns; c++) {
			// A null label, such as a gap in an Excel header, becomes the empty text.
			headerCells.add(new TabularCell(types[c], labels.get(c) == null ? "" : labels.get(c).toString()));
		}
		List<TabularRow> dataRows = new ArrayList<>();
		for (int r = 1; r < rows.size(); r++) {
			List<Serializable> row = rows.get(r);
			// Error indexes count data rows from 0: the row right below the header has index 0.
			int index = r - 1;
			// A row longer than the header is rejected as a whole; a shorter row is padded with
			// null below.
			if (row.size() > columns) {
				accumulatedErrors.add(new TabularImportError(index, "The row has " + row.size() + " cells, the header " + columns));
				continue;
			}
			List<TabularCell> cells = new ArrayList<>();
			boolean valid = true;
			for (int c = 0; c < columns; c++) {
				Serializable value = c < row.size() ? row.get(c) : null;
				// Each mismatching cell adds its own error, e.g. 'abc' in a DOUBLE column, so one
				// row can produce several errors.
				if (value != null && typeOf(value) != types[c]) {
					valid = false;
					accumulatedErrors.add(new TabularImportError(index, "'" + value + "' in column '" + headerCells.get(c)
							+ "' is no " + types[c].getExternalName()));
				}
				cells.add(new TabularCell(types[c], value));
			}
			// Only rows whose every value matched its column reach the document; the others are
			// known only through their errors.
			if (valid) {
				dataRows.add(new TabularRow(cells));
			}
		}
		document = new TabularDocument(new TabularHeader(headerCells), dataRows);
		return this;
	}

	private static ColumnType typeOf(final Serializable value) {
		if (value instanceof Double) {
			return ColumnType.DOUBLE;
		}
		if (value instanceof Boolean) {
			return ColumnType.BOOLEAN;
		}
		if (value instanceof java.util.Date) {
			return ColumnType.DATE;
		}
		return ColumnType.STRING;
	}

	public List<TabularImportError> getAccumulatedErrors() {
		return Collections.unmodifiableList(accumulatedErrors);
	}

	/**
	 * @return the document read, null before read()
	 */
	public TabularDocument getDocument() {
		return document;
	}
}
