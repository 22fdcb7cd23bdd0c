/*
 * Holds the fields every property shares and gives the common validation: a value is first checked
 * for emptiness, then against the possible values that a subclass returns. Subclasses pass their
 * parser, default and mandatory flag through the constructor. They override getPossibleValues and
 * getPossibleValuesType to offer choices. The base offers none, so on its own its validation only
 * enforces the mandatory flag.
 */
package com.dorviren.clublead.properties;

import java.util.Collection;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;

/**
 * Shared state of the plug-in properties: id, texts, default value, whether a value must be given,
 * and the parser. Values are checked against the possible values when there are any.
 *
 * @param <T> the value class
 */
public abstract class AbstractProperty<T> extends BaseProperty<T> {

	private final String id;
	private final String name;
	private final String description;
	private final T defaultValue;
	private final boolean mandatory;
	private final PropertyParser<T> parser;

	protected AbstractProperty(final String id, final String name, final String description, final T defaultValue,
			final boolean mandatory, final PropertyParser<T> parser) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.defaultValue = defaultValue;
		this.mandatory = mandatory;
		this.parser = parser;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public T getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.NONE;
	}

	@Override
	public Collection<T> getPossibleValues() {
		return null;
	}

	@Override
	public PropertyParser<T> getParser() {
		return parser;
	}

	/**
	 * A mandatory property needs a non-empty value; a value must be one of the possible values
	 * when the property has a list of them.
	 */
	@Override
	public void validateValue(final T value) throws PropertyValidationException {
		// An empty value never reaches the possible-values check, so an optional property accepts
		// null or blank text even when it has a list of choices.
		if (isEmpty(value)) {
			if (mandatory) {
				throw new PropertyValidationException(name + " must have a value");
			}
			return;
		}
		// Called through any subclass override, so a subclass list, such as BooleanProperty's true
		// and false, is what gets checked here. A null or empty list accepts any value.
		Collection<T> possibleValues = getPossibleValues();
		if (possibleValues != null && !possibleValues.isEmpty() && !possibleValues.contains(value)) {
			// The rejected value appears in the message in its stored text form, as written by the
			// parser.
			throw new PropertyValidationException(name + " cannot be " + parser.format(value));
		}
	}

	/**
	 * @return whether the value counts as not given: null, or empty text or list
	 */
	protected boolean isEmpty(final T value) {
		if (value == null) {
			return true;
		}
		if (value instanceof CharSequence) {
			// Whitespace counts as empty: "  " is empty, while " a " is not.
			return ((CharSequence) value).toString().trim().isEmpty();
		}
		return value instanceof Collection && ((Collection<?>) value).isEmpty();
	}
}
