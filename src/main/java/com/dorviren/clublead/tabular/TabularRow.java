/*
 * Immutable row of cells; it is the base class of TabularHeader and the unit that documents hold.
 */
package com.dorviren.clublead.tabular;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row of a tabular document, one cell per column.
 */
public class TabularRow implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<TabularCell> cells;

	public TabularRow(final List<TabularCell> cells) {
		// The cells are copied into an unmodifiable list, so the row never changes after it is
		// built.
		this.cells = Collections.unmodifiableList(new ArrayList<>(cells));
	}

	public List<TabularCell> getUnmodifiableCells() {
		return cells;
	}

	/**
	 * @return the values of the cells, null for empty cells
	 */
	public Object[] toValueArray() {
		// Raw values in column order, such as a Double or null; TabularHeader replaces this with
		// their texts.
		return cells.stream().map(c -> c.getValue().get()).toArray();
	}

	@Override
	public String toString() {
		return cells.toString();
	}
}
