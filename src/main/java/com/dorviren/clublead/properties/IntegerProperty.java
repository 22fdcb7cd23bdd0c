/*
 * Describes an optional whole-number setting read by IntegerPropertyParser. Optional inclusive
 * bounds are checked after the shared validation.
 */
package com.dorviren.clublead.properties;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;

/**
 * A whole-number setting of a plug-in, optionally kept between a minimum and a maximum (both
 * included; null means no limit).
 */
public class IntegerProperty extends AbstractProperty<Integer> {

	private final Integer minimum;
	private final Integer maximum;

	public IntegerProperty(final String id, final String name, final String description) {
		// Without bounds, every integer passes validation.
		this(id, name, description, null, null, null);
	}

	public IntegerProperty(final String id, final String name, final String description, final Integer defaultValue) {
		this(id, name, description, defaultValue, null, null);
	}

	public IntegerProperty(final String id, final String name, final String description, final Integer defaultValue,
			final Integer minimum, final Integer maximum) {
		super(id, name, description, defaultValue, false, new IntegerPropertyParser());
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public void validateValue(final Integer value) throws PropertyValidationException {
		// The shared check runs first. Because the property is never mandatory, null passes it and
		// is then accepted here without range checks.
		super.validateValue(value);
		if (value == null) {
			return;
		}
		// With minimum 1 and maximum 10, 0 fails here with "must be at least 1" and 11 fails
		// below, while 1 and 10 both pass.
		if (minimum != null && value.intValue() < minimum.intValue()) {
			throw new PropertyValidationException(getName() + " must be at least " + minimum);
		}
		if (maximum != null && value.intValue() > maximum.intValue()) {
			throw new PropertyValidationException(getName() + " must be at most " + maximum);
		}
	}
}
