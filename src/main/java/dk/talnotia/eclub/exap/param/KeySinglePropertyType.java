/*
 * Converts FederatedIntegerKey values to and from text with one fixed LoginNameType, so display,
 * formatting and parsing all use the same login name form. The default value is stored and
 * returned unchanged.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class KeySinglePropertyType implements PropertyType<FederatedIntegerKey> {

	private final LoginNameType loginNameType;
	private final FederatedIntegerKey defaultValue;

	public KeySinglePropertyType(LoginNameType loginNameType, FederatedIntegerKey defaultValue) {
		this.loginNameType = loginNameType;
		this.defaultValue = defaultValue;
	}

	public LoginNameType getLoginNameType() {
		return loginNameType;
	}

	@Override
	public FederatedIntegerKey getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(FederatedIntegerKey value, BundleHandle handle) {
		// There is no null check, so a null value throws NullPointerException here and in format.
		return value.toLoginName(loginNameType);
	}

    @Override
	public PropertyValue format(FederatedIntegerKey value) {
        return new PropertyValue(value.toLoginName(loginNameType));
	}

	@Override
	public FederatedIntegerKey parse(PropertyValue value) {
		// Reads the text form back with the same loginNameType that format wrote it with.
		return FederatedIntegerKey.parse(value.getTextValue(), loginNameType);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
