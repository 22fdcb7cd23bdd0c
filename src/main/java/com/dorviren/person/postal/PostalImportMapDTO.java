/*
 * Maps each address field to the column it is imported from, trimming entries and dropping blank
 * ones, so get and getColumns only ever see non-blank, trimmed names.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Which column of an imported postal file holds each field (the column's header or number, as entered).
 */
public final class PostalImportMapDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<PostalField, String> columns = new EnumMap<>(PostalField.class);

	/**
	 * A blank column leaves the field out of the import.
	 */
	public void put(final PostalField field, @Nullable final String column) {
		if (column == null || column.trim().isEmpty()) {
			columns.remove(field);
		} else {
			// For example, put(CITY, " B ") stores "B", and a later put(CITY, "  ") removes it
			// again.
			columns.put(field, column.trim());
		}
	}

	public @Nullable String get(final PostalField field) {
		return columns.get(field);
	}

	public Map<PostalField, String> getColumns() {
		// A read-only view, so later puts show through it.
		return Collections.unmodifiableMap(columns);
	}
}
