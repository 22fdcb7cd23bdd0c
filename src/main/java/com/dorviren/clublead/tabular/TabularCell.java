/*
 * Holds one cell of a tabular document: a non-null column type and a value wrapped in Value, so
 * callers can test for an empty cell or take its text without null checks.
 */
package com.dorviren.clublead.tabular;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.base.ColumnType;

/**
 * A cell of a tabular document: its value (null for an empty cell) and the type of its column. The cells of the
 * header hold the column labels.
 */
public final class TabularCell implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ColumnType columnType;
	private final Value value;

	public TabularCell(final ColumnType columnType, @Nullable final Serializable value) {
		// A null column type fails here with a NullPointerException.
		this.columnType = Objects.requireNonNull(columnType, "columnType must not be null");
		// Every cell gets its own Value, even for a null value; since the Value constructor is
		// private, only cells create one.
		this.value = new Value(value);
	}

	public ColumnType getColumnType() {
		return columnType;
	}

	public Value getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value.toString();
	}

	/**
	 * The value of a cell; get() gives null for an empty cell, toString() the empty text.
	 */
	public static final class Value implements Serializable {

		private static final long serialVersionUID = 1L;

		private final @Nullable Serializable value;

		private Value(@Nullable final Serializable value) {
			this.value = value;
		}

		public @Nullable Serializable get() {
			return value;
		}

		public boolean isPresent() {
			return value != null;
		}

		@Override
		public String toString() {
			// An empty cell reads as the empty text; TabularHeader uses this for labels and
			// TabularReader for its error messages.
			return value == null ? "" : value.toString();
		}
	}
}
