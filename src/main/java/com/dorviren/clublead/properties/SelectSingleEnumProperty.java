/*
 * Describes a single choice among enum constants, read and written by EnumPropertyParser for the
 * given enum class. The copied list of choices is what the shared validation checks.
 */
package com.dorviren.clublead.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import dk.talnotia.eclub.properties.EnumPropertyParser;
import dk.talnotia.eclub.properties.PossibleValuesType;

/**
 * An enum constant chosen from a list, stored by name. The first constant of the list is the
 * default.
 *
 * @param <E> the enum class
 */
public class SelectSingleEnumProperty<E extends Enum<E>> extends AbstractProperty<E> {

	private final Collection<E> possibleValues;

	public SelectSingleEnumProperty(final String id, final String name, final String description,
			final Class<E> enumClass, final Collection<E> possibleValues) {
		// The public constructor takes the first constant in the collection's iteration order as
		// the default, or null for an empty collection. A null collection throws
		// NullPointerException.
		this(id, name, description, enumClass, possibleValues.isEmpty() ? null : possibleValues.iterator().next(),
				possibleValues);
	}

	protected SelectSingleEnumProperty(final String id, final String name, final String description,
			final Class<E> enumClass, final E defaultValue, final Collection<E> possibleValues) {
		super(id, name, description, defaultValue, false, new EnumPropertyParser<>(enumClass));
		// The list is copied, so later changes to the caller's collection do not affect the
		// choices. An empty list accepts any constant.
		this.possibleValues = Collections.unmodifiableList(new ArrayList<>(possibleValues));
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	@Override
	public Collection<E> getPossibleValues() {
		return possibleValues;
	}
}
