/*
 * Pairs one header with the data rows below it; TabularReader and the converters build it once and
 * afterwards only read it.
 */
package com.dorviren.clublead.tabular;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Data read from a spreadsheet or CSV file, or taken from an extract: a header and the rows below it.
 */
public final class TabularDocument implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TabularHeader header;
	private final List<TabularRow> rows;

	public TabularDocument(final TabularHeader header, final List<TabularRow> rows) {
		this.header = Objects.requireNonNull(header, "header must not be null");
		// The rows are copied into an unmodifiable list, so later changes to the caller's list do
		// not reach the document.
		this.rows = Collections.unmodifiableList(new ArrayList<>(rows));
	}

	public TabularHeader getHeader() {
		return header;
	}

	public List<TabularRow> getUnmodifiableRows() {
		return rows;
	}
}
