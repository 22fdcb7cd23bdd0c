/*
 * Converts settings to and from one text property value joined by newlines, and renders them for
 * display. format and parse round-trip, except that null fields are written as empty lines and
 * come back as empty strings, not null; isValid still rejects those.
 */
package com.dorviren.identifier.smartpass;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Stores smart pass settings as three lines: refresh token, Apple layout id, Google layout id.
 * There is no default; the token is never shown.
 */
public class SmartPassSettingsPropertyType implements PropertyType<SmartPassSettings> {

	private static final String SEPARATOR = "\n";

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(final SmartPassSettings value) {
		if (value == null) {
			return null;
		}
		// Example: token t, Apple null and Google g become three lines: t, an empty line and g.
		return new PropertyValue(text(value.getRefreshToken()) + SEPARATOR + text(value.getAppleLayoutID()) + SEPARATOR
				+ text(value.getGoogleLayoutID()));
	}

	private static String text(final String value) {
		return value == null ? "" : value;
	}

	@Override
	public SmartPassSettings parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		// The limit of -1 keeps trailing empty strings, so text ending in a newline still counts
		// its last empty line. Without the limit, a blank Google id would give 2 lines and fail.
		String[] lines = value.getTextValue().split(SEPARATOR, -1);
		// A field that itself contains a newline yields more than three lines and fails here.
		if (lines.length != 3) {
			throw new PropertyParseException("Smart pass settings need 3 lines, not " + lines.length);
		}
		return new SmartPassSettings(lines[0], lines[1], lines[2]);
	}

	@Override
	public SmartPassSettings getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(final SmartPassSettings value, final BundleHandle bundle) {
		return value == null ? "" : "Apple: " + text(value.getAppleLayoutID()) + ", Google: " + text(value.getGoogleLayoutID());
	}
}
