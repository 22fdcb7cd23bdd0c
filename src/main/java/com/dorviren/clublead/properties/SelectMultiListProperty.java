/*
 * Describes a multi-select text setting whose value is a list of names, parsed and written one per
 * line by ListPropertyParser. Validation compares each chosen name with getObjectName of the fixed
 * choice objects. The scope-based getPossibleObjectValues and the parent and child links are
 * returned as given for callers to use.
 */
package com.dorviren.clublead.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.properties.StringPropertyParser;

/**
 * Several texts chosen from a list, stored one per line. The choices may be objects (found per
 * scope) shown by name; the property may depend on a parent property whose selection fills its
 * list, and may have a child property in turn.
 */
public class SelectMultiListProperty extends AbstractProperty<List<String>> {

	private final Collection<List<String>> possibleValues;
	private final Collection<?> possibleObjectValues;
	private final Property<?> parentProperty;
	private final Property<?> childProperty;
	private final boolean multiline;

	public SelectMultiListProperty(final String id, final String name, final String description,
			final List<String> defaultValue, final Collection<List<String>> possibleValues,
			final Collection<?> possibleObjectValues, final Property<?> parentProperty, final Property<?> childProperty,
			final boolean multiline) {
		super(id, name, description, defaultValue, false, new ListPropertyParser<>(new StringPropertyParser()));
		// The possible values are copied into an unmodifiable list, so later changes to the
		// caller's collection do not show here. Null stays null and is returned as is.
		this.possibleValues = possibleValues == null ? null : Collections.unmodifiableList(new ArrayList<>(possibleValues));
		// Null object choices become an empty list, which makes validateValue accept any names.
		this.possibleObjectValues = possibleObjectValues == null ? Collections.emptyList() : possibleObjectValues;
		this.parentProperty = parentProperty;
		this.childProperty = childProperty;
		this.multiline = multiline;
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	@Override
	public Collection<List<String>> getPossibleValues() {
		return possibleValues;
	}

	/**
	 * Each chosen text must be the name of one of the choices. With no choices known, any text is
	 * accepted.
	 */
	@Override
	public void validateValue(final List<String> value) throws PropertyValidationException {
		// A null value, or no choice objects, accepts the value unchecked. An empty list of names
		// also passes, since it has no names to test.
		if (value == null || possibleObjectValues.isEmpty()) {
			return;
		}
		// Names come from getObjectName, so a subclass that changes naming changes what is
		// accepted. For example, with choices A and B, the value [A, C] fails on C.
		List<String> names = new ArrayList<>();
		for (Object object : possibleObjectValues) {
			names.add(getObjectName(object));
		}
		for (String chosen : value) {
			if (!names.contains(chosen)) {
				throw new PropertyValidationException(getName() + " cannot contain " + chosen);
			}
		}
	}

	@Override
	public boolean isMultiline() {
		return multiline;
	}

	/**
	 * @return the objects to choose from for the scope; the fixed ones unless overridden
	 */
	public Collection<?> getPossibleObjectValues(final Scope scope) {
		return possibleObjectValues;
	}

	/**
	 * @return the text that stands for the object in the stored value
	 */
	public String getObjectName(final Object object) {
		return String.valueOf(object);
	}

	public Property<?> getParentProperty() {
		return parentProperty;
	}

	public Property<?> getChildProperty() {
		return childProperty;
	}
}
