/*
 * Stores phone number settings as their spaced international text and reads them back through the
 * customer phone number checker with area codes checked, with empty text standing for null in both
 * directions.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Phone numbers as setting values, stored in international form ("+45 33333333").
 */
public class PhoneNumberPropertyType implements PropertyType<PhoneNumber>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(PhoneNumber value) {
		return new PropertyValue(value == null ? "" : value.getFormatted());
	}

	@Override
	public PhoneNumber parse(PropertyValue value) throws PropertyParseException {
		String text = value == null ? null : value.getTextValue();
		// Null or empty text gives null without calling the checker, matching format, which writes
		// null as the empty string, so an unset setting survives a round trip.
		if (text == null || text.isEmpty()) {
			return null;
		}
		try {
			// No country list is passed here, unlike the file field parser.
			return CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfiguration.defaultBackwards()).parse(text);
		} catch (IllegalPhoneNumberFormatException e) {
			throw new PropertyParseException(e.getMessage(), e);
		}
	}

	@Override
	public PhoneNumber getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(PhoneNumber value, BundleHandle bundle) {
		return value == null ? "" : value.getFormatted();
	}
}
