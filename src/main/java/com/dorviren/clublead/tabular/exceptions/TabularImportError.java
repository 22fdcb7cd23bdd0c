/*
 * Holds one row-level problem as an index and a message; TabularReader adds one for each rejected
 * row or mismatching cell.
 */
package com.dorviren.clublead.tabular.exceptions;

import java.io.Serializable;

/**
 * A row of imported tabular data that could not be used, and why. Rows are counted from 1.
 */
public final class TabularImportError implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int index;
	private final String exceptionMessage;

	public TabularImportError(final int index, final String exceptionMessage) {
		this.index = index;
		this.exceptionMessage = exceptionMessage;
	}

	public int getIndex() {
		return index;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	@Override
	public String toString() {
		// For example "Row 4: The row has 5 cells, the header 3".
		return "Row " + index + ": " + exceptionMessage;
	}
}
