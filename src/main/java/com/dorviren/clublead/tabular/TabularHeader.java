/*
 * Header row whose cells carry each column's type next to its label.
 */
package com.dorviren.clublead.tabular;

import java.util.List;

import dk.talnotia.eclub.base.ColumnType;

/**
 * The first row of a tabular document: a cell per column holding its label, typed with the column's type.
 */
public final class TabularHeader extends TabularRow {

	private static final long serialVersionUID = 1L;

	public TabularHeader(final List<TabularCell> cells) {
		super(cells);
	}

	public ColumnType[] toColumnTypeArray() {
		// The types in column order, one per header cell.
		return getUnmodifiableCells().stream().map(TabularCell::getColumnType).toArray(ColumnType[]::new);
	}

	@Override
	public String[] toValueArray() {
		return getUnmodifiableCells().stream().map(c -> c.getValue().toString()).toArray(String[]::new);
	}
}
