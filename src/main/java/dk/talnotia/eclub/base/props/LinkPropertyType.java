package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

public class LinkPropertyType implements PropertyType<String> {
	private String defaultValue;

	/**
	 * Without an argument the default value is null.
	 */
	public LinkPropertyType() {
		// Do nothing.
	}

	/**
	 * Construct a new {@code LinkPropertyType} instance with the passed default value.
	 * @param defaultValue The default value for this property type.
	 */
	public LinkPropertyType(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public String getDefaultValue() {
		return this.defaultValue;
	}

	@Override
	public PropertyValue format(String value) {
		if (value == null) {
			return null;
		} else {
			return new PropertyValue(value);
		}
	}

	@Override
	public String parse(PropertyValue value) throws PropertyParseException {
		// Returns getTextValue() unchanged, so null text also gives null.
		if (value == null) {
			return null;
		} else {
			return value.getTextValue();
		}
	}

	    @Override
	    public String toDisplayString(String value, BundleHandle bundle) {
	        // The link is shown as its raw text.
	        return value;

	    }

}
