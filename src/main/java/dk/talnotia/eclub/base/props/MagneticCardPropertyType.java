/*
 * Plain text property type with no default: strings pass unchanged into and out of a
 * PropertyValue's text, and are displayed as they are.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A {@code PropertyType} where values are strings,
 * with no constraints at all.
 */
public final class MagneticCardPropertyType implements PropertyType<String> {
	
	
	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public String getDefaultValue() {
		// With no default, an unset property reads as null.
		return null;
	}

	@Override
	public PropertyValue format(final String value) {
		if (value == null) {
			return null;
		} else {
			return new PropertyValue(value);
		}
	}

	@Override
	public String parse(final PropertyValue value) throws PropertyParseException {
		// Both a missing value and a value without text give null.
		if (value == null || value.getTextValue() == null) {
			return null;
		} else {
			return value.getTextValue();
		}
	}


	@Override
	public String toDisplayString(final String value, final BundleHandle bundle) {
		return value;
	}
}
