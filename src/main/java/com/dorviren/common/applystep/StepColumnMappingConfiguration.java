/*
 * A mutable map from property id to zero-based column index, filled and read through Property
 * objects. copy gives a separate map with the same entries, and equality compares the entries
 * regardless of their order.
 */
package com.dorviren.common.applystep;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import dk.talnotia.eclub.base.props.Property;

/**
 * Which column of the imported data holds the value of each property of an apply step. Mappings
 * are kept by property id; a property without a column has no mapping.
 */
public final class StepColumnMappingConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by getId(), so two Property objects with the same id share one mapping. LinkedHashMap
	 * makes toString list entries in the order they were first set.
	 */
	private final Map<String, Integer> columnIndexes = new LinkedHashMap<>();

	/**
	 * @param columnIndex the column, counted from 0; null removes the mapping
	 */
	public void setColumnIndex(final Property<?> property, final Integer columnIndex) {
		// Setting column 2 and later null leaves no entry, so getColumnIndex returns null as if
		// the mapping had never been set.
		if (columnIndex == null) {
			columnIndexes.remove(property.getId());
		} else {
			columnIndexes.put(property.getId(), columnIndex);
		}
	}

	/**
	 * @return the column of the property, or null when it has none
	 */
	public Integer getColumnIndex(final Property<?> property) {
		return columnIndexes.get(property.getId());
	}

	/**
	 * @return an independent copy
	 */
	public StepColumnMappingConfiguration copy() {
		StepColumnMappingConfiguration copy = new StepColumnMappingConfiguration();
		// A shallow copy is enough because the keys are Strings and the values Integers, both
		// immutable.
		copy.columnIndexes.putAll(columnIndexes);
		return copy;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof StepColumnMappingConfiguration
				&& columnIndexes.equals(((StepColumnMappingConfiguration) obj).columnIndexes);
	}

	@Override
	public int hashCode() {
		return columnIndexes.hashCode();
	}

	@Override
	public String toString() {
		return columnIndexes.toString();
	}
}
