/*
 * Describes a single text chosen from a fixed list that is copied at construction. When the list
 * is not empty, the shared validation rejects any non-blank text not in it.
 * getPossibleValues(scope) lets a subclass vary the choices per scope.
 */
package com.dorviren.clublead.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.StringPropertyParser;

/**
 * A text chosen from a fixed list. With no default given, the first text of the list is the
 * default.
 */
public class SelectSingleStringProperty extends AbstractProperty<String> {

	private final Collection<String> possibleValues;

	public SelectSingleStringProperty(final String id, final String name, final String description,
			final Collection<String> possibleValues) {
		// For a list [Small, Large] the default is Small. An empty list gives no default, and then
		// any text passes validation.
		this(id, name, description, possibleValues.isEmpty() ? null : possibleValues.iterator().next(), possibleValues);
	}

	public SelectSingleStringProperty(final String id, final String name, final String description,
			final String defaultValue, final Collection<String> possibleValues) {
		super(id, name, description, defaultValue, false, new StringPropertyParser());
		this.possibleValues = Collections.unmodifiableList(new ArrayList<>(possibleValues));
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	@Override
	public Collection<String> getPossibleValues() {
		return possibleValues;
	}

	/**
	 * @return the texts to choose from for the scope; the fixed list unless overridden
	 */
	public Collection<String> getPossibleValues(final Scope scope) {
		// Calls the overridable getPossibleValues(), so a subclass override of either method is
		// reflected here.
		return getPossibleValues();
	}
}
