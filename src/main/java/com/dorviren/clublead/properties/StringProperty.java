/*
 * Describes a text setting parsed by StringPropertyParser, with an editor width and an optional
 * mandatory flag. All public constructors funnel into the protected one, which fills in the
 * defaults.
 */
package com.dorviren.clublead.properties;

import dk.talnotia.eclub.properties.StringPropertyParser;

/**
 * A text setting of a plug-in. Its editor is {@code length} pixels wide (200 unless given); a
 * mandatory one must not be left empty.
 */
public class StringProperty extends AbstractProperty<String> {

	private static final int DEFAULT_LENGTH = 200;

	private final int length;

	public StringProperty(final String id, final String name, final String description) {
		// Defaults: no default value, width 200, not mandatory.
		this(id, name, description, null, DEFAULT_LENGTH, false);
	}

	public StringProperty(final String id, final String name, final String description, final boolean mandatory) {
		this(id, name, description, null, DEFAULT_LENGTH, mandatory);
	}

	public StringProperty(final String id, final String name, final String description, final String defaultValue) {
		this(id, name, description, defaultValue, DEFAULT_LENGTH, false);
	}

	public StringProperty(final String id, final String name, final String description, final Integer length) {
		this(id, name, description, null, length, false);
	}

	public StringProperty(final String id, final String name, final String description, final Integer length,
			final boolean mandatory) {
		this(id, name, description, null, length, mandatory);
	}

	protected StringProperty(final String id, final String name, final String description, final String defaultValue,
			final Integer length, final boolean mandatory) {
		// When mandatory, whitespace-only text counts as empty in the shared validation and is
		// rejected.
		super(id, name, description, defaultValue, mandatory, new StringPropertyParser());
		// A null length falls back to 200, so new StringProperty(id, name, description, (Integer)
		// null) gets the same width as the three-argument form.
		this.length = length == null ? DEFAULT_LENGTH : length.intValue();
	}

	@Override
	public int getLength() {
		return length;
	}
}
