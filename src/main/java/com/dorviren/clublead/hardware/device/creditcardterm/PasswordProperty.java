/*
 * Defines the administrative password setting: a free-text string with no default and no fixed
 * choices, checked for length and flagged as a password.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.properties.StringPropertyParser;

import java.util.Collection;

public class PasswordProperty extends BaseProperty<String> {

    @Override
    public String getId() {
        return "PASSWORD";
    }

    @Override
    public String getName() {
        return "Password";
    }

    @Override
    public String getDescription() {
        return "The password for certain administrative functions";
    }

    @Override
    public String getDefaultValue() {
        // The null default is a value that validateValue itself would reject.
        return null;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public PropertyParser<String> getParser() {
        // The raw cast adapts StringPropertyParser to the String-typed return type.
        return (PropertyParser) new StringPropertyParser();
    }

    @Override
    public Collection<String> getPossibleValues() {
        // Null here goes together with the NONE type returned below.
        return null;
    }

    @Override
    public PossibleValuesType getPossibleValuesType() {
        return PossibleValuesType.NONE;
    }

	@Override
	public void validateValue(String value) throws PropertyValidationException {
		// Rejects null and any value shorter than six characters: "abc12" (5 characters) fails and
		// "abc123" (6 characters) passes.
		if (value == null) {
			throw new PropertyValidationException("The value must be non-null");
		} else if (value.length() < 6) {
			throw new PropertyValidationException("The value must be at least 6 characters long");
		}

	}



	@Override
	public boolean isPassword() {
		return true;
	}
}
