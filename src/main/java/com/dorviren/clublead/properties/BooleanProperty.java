/*
 * Describes an optional yes/no setting whose text is read and written by the nested BooleanParser.
 * The fixed list of true and false is what the shared validation checks against, and it is
 * reported as a GLOBAL list.
 */
package com.dorviren.clublead.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * A yes/no setting of a plug-in, chosen from true and false and stored as "true" or "false".
 */
public class BooleanProperty extends AbstractProperty<Boolean> {

	/**
	 * Shared by all instances and unmodifiable, so no caller can change the choices.
	 */
	private static final List<Boolean> VALUES = Collections.unmodifiableList(Arrays.asList(Boolean.TRUE, Boolean.FALSE));

	public BooleanProperty(final String id, final String name, final String description, final boolean defaultValue) {
		super(id, name, description, Boolean.valueOf(defaultValue), false, new BooleanParser());
	}

	@Override
	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	@Override
	public Collection<Boolean> getPossibleValues() {
		return VALUES;
	}

	/**
	 * Reads "true" and "false" in any case; a blank text is null.
	 */
	static final class BooleanParser implements PropertyParser<Boolean> {

		@Override
		public Boolean parse(final String value) throws PropertyParseException {
			// Blank text gives null, which the optional property accepts as unset.
			if (value == null || value.trim().isEmpty()) {
				return null;
			}
			String text = value.trim();
			// Matching is trimmed and case-insensitive: " TRUE " gives true, while "yes" or "1"
			// fails below.
			if ("true".equalsIgnoreCase(text)) {
				return Boolean.TRUE;
			}
			if ("false".equalsIgnoreCase(text)) {
				return Boolean.FALSE;
			}
			throw new PropertyParseException("Not true or false: '" + value + "'");
		}

		@Override
		public String format(final Boolean value) {
			return value == null ? "" : value.toString();
		}
	}
}
