/*
 * Stores a DCStatus as its enum constant name in text form and reads it back with valueOf.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.util.general.BundleHandle;

import org.apache.commons.lang.StringUtils;

/**
 * Expects an enum value.
 */
public class DCStatusPropertyType implements PropertyType<DCStatus> {

	@Override
	public DCStatus getDefaultValue() {
		// No default, so an unset property stays null.
		return null;
	}

	@Override
	public String toDisplayString(DCStatus value, BundleHandle bundle) {
		return value.name();
	}

	@Override
	public PropertyValue format(DCStatus value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.name());
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public DCStatus parse(PropertyValue value) throws PropertyParseException {
		// A missing value or blank text means unset and yields null.
		if (value == null || StringUtils.isBlank(value.getTextValue())) {
			return null;
		} else {
			// valueOf needs the exact, case-sensitive constant name and throws
			// IllegalArgumentException for any other text.
			return DCStatus.valueOf(value.getTextValue());
		}
	}

}
