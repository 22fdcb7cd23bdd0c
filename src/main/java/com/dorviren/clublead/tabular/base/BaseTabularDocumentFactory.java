/*
 * Builds a TabularDocument from an in-memory table. Column names become header labels and the
 * column types are taken over as they are, so no type inference takes place.
 */
package com.dorviren.clublead.tabular.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.TabularHeader;
import com.dorviren.clublead.tabular.TabularRow;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;

/**
 * Makes tabular documents of other tables.
 */
public final class BaseTabularDocumentFactory {

	private BaseTabularDocumentFactory() {
	}

	/**
	 * The column names become the header, each row's values the cells, typed by their column.
	 */
	public static TabularDocument fromTableDataDTO(final TableDataDTO table) {
		ColumnType[] types = table.getColumnTypes();
		List<TabularCell> headerCells = new ArrayList<>();
		// The number of columns comes from the column types, and every row is read for exactly
		// that many columns.
		for (int c = 0; c < types.length; c++) {
			headerCells.add(new TabularCell(types[c], table.getColumnName(c)));
		}
		List<TabularRow> rows = new ArrayList<>();
		for (TableRowDTO row : table.getRowList()) {
			List<TabularCell> cells = new ArrayList<>();
			for (int c = 0; c < types.length; c++) {
				// Each value is cast to Serializable, so a value whose type is not Serializable
				// fails here with a ClassCastException; a null value passes and makes an empty
				// cell.
				cells.add(new TabularCell(types[c], (Serializable) row.getValue(c)));
			}
			rows.add(new TabularRow(cells));
		}
		return new TabularDocument(new TabularHeader(headerCells), rows);
	}
}
