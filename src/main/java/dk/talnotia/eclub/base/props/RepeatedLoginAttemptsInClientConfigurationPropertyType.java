package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property type for the login lockout configuration, kept as a plain text value. format and parse
 * delegate to the configuration's toString and parse, and null maps to null in both directions.
 * When nothing is stored, the shared DEFAULT is returned.
 */
public final class RepeatedLoginAttemptsInClientConfigurationPropertyType implements PropertyType<RepeatedLoginAttemptsInClientConfiguration> {

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(RepeatedLoginAttemptsInClientConfiguration value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public RepeatedLoginAttemptsInClientConfiguration parse(PropertyValue value) throws PropertyParseException {
		// A value holding only a document has no text, so it is treated as unset.
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		return RepeatedLoginAttemptsInClientConfiguration.parse(value.getTextValue());
	}

	@Override
	public RepeatedLoginAttemptsInClientConfiguration getDefaultValue() {
		return RepeatedLoginAttemptsInClientConfiguration.DEFAULT;
	}

	@Override
	public String toDisplayString(RepeatedLoginAttemptsInClientConfiguration value, BundleHandle bundle) {
		StringBuffer b = new StringBuffer();
		// Label keys are built from the simple class name, for example
		// "RepeatedLoginAttemptsInClientConfigurationPropertyType.dsLoginLockoutPeriod", so
		// renaming the class changes which bundle keys are looked up.
		b.append(bundle.getText(getClass().getSimpleName() + ".dsLoginLockoutPeriod")).append(": ");
		b.append(value.getLoginLockoutPeriod().toDisplayString(bundle));
		b.append(", ");
		b.append(bundle.getText(getClass().getSimpleName() + ".dsMaximumLoginAttempts")).append(": ");
		b.append(value.getMaximumLoginAttempts());
		return b.toString();
	}

}
