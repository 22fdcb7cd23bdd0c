/*
 * Parses and writes email settings. parse trims the text, splits it on commas and semicolons when
 * several addresses are allowed, and checks each part with Email.isValid. It then returns the
 * whole trimmed text, not the parts. Both fields are fixed at construction, and each public
 * constructor sets one of them, leaving the other null or false.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Email addresses as setting values: one address, or several separated by ',' or ';'.
 */
public class EmailPropertyType implements PropertyType<String>, Serializable {

	private static final long serialVersionUID = 1L;

	private final String defaultValue;
	private final boolean multiple;

	public EmailPropertyType() {
		this(null, false);
	}

	public EmailPropertyType(String defaultValue) {
		this(defaultValue, false);
	}

	/**
	 * @param multiple whether several addresses may be given
	 */
	public EmailPropertyType(boolean multiple) {
		this(null, multiple);
	}

	private EmailPropertyType(String defaultValue, boolean multiple) {
		this.defaultValue = defaultValue;
		this.multiple = multiple;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(String value) {
		return new PropertyValue(value == null ? "" : value);
	}

	@Override
	public String parse(PropertyValue value) throws PropertyParseException {
		String text = value == null ? null : value.getTextValue();
		// Null or blank text means no value, so null is returned before any check.
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		// When multiple is false, the whole text is checked as one address, commas and semicolons
		// included.
		String[] addresses = multiple ? text.split("[,;]") : new String[] { text };
		for (String address : addresses) {
			// Each part is trimmed only for the check, so spaces around the separators are
			// allowed.
			if (!Email.isValid(address.trim())) {
				throw new PropertyParseException("Not an email address: " + address.trim());
			}
		}
		// Separators and inner spacing stay as typed and only the ends are trimmed, e.g. "  x ;y
		// " becomes "x ;y".
		return text.trim();
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle) {
		return value == null ? "" : value;
	}
}
