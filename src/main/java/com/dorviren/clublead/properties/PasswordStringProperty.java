/*
 * Describes a text setting that the editor treats as a password and whose display form hides the
 * value. Parsing, length and mandatory handling come unchanged from StringProperty.
 */
package com.dorviren.clublead.properties;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A secret text setting, such as a password or an API key: edited hidden and never shown.
 */
public class PasswordStringProperty extends StringProperty {

	static final String MASK = "********";

	public PasswordStringProperty(final String id, final String name, final String description) {
		super(id, name, description);
	}

	public PasswordStringProperty(final String id, final String name, final String description,
			final boolean mandatory) {
		super(id, name, description, mandatory);
	}

	public PasswordStringProperty(final String id, final String name, final String description,
			final String defaultValue) {
		super(id, name, description, defaultValue);
	}

	public PasswordStringProperty(final String id, final String name, final String description, final Integer length) {
		super(id, name, description, length);
	}

	@Override
	public boolean isPassword() {
		return true;
	}

	/**
	 * @return a fixed mask for a set value, so neither the secret nor its length shows
	 */
	@Override
	public String toDisplayString(final String value, final BundleHandle bundle) {
		// Both "abc" and a long key show as the same eight asterisks. Only null or empty text
		// shows blank, so whitespace-only text is still masked.
		return value == null || value.isEmpty() ? "" : MASK;
	}
}
