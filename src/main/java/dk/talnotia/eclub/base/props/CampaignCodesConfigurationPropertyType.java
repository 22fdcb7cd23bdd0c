/*
 * Adapts CampaignCodesConfiguration to the PropertyType contract. The value is stored as plain
 * text through the configuration's own toString and parse, and a fixed default is passed in by the
 * constructor. It also renders a readable summary.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

public class CampaignCodesConfigurationPropertyType implements PropertyType<CampaignCodesConfiguration> {

	private static final long serialVersionUID = -2172950309907194203L;

	private CampaignCodesConfiguration defaultValue;

	public CampaignCodesConfigurationPropertyType(CampaignCodesConfiguration defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(CampaignCodesConfiguration value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public CampaignCodesConfiguration parse(PropertyValue value) throws PropertyParseException {
		// A missing value or a missing text both map to null rather than to defaults.
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		return CampaignCodesConfiguration.parse(value.getTextValue());
	}

	@Override
	public CampaignCodesConfiguration getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(CampaignCodesConfiguration value, BundleHandle bundle) {
		StringBuilder buf = new StringBuilder();

		String notAllowedChars = value.getNotAllowedChars();
		buf.append("Case: ");
		buf.append(value.getCharsCase().getName());
		buf.append("; ");
		// An empty exclusion string is shown as "All symbols included" instead of an empty label.
		if (!notAllowedChars.isEmpty()) {
			buf.append("Exclude symbols: ");
			buf.append(notAllowedChars);
		} else {
			buf.append("All symbols included");
		}
		buf.append("; ");
		buf.append("Delete unused after: ");
		buf.append(value.getDeleteAfterPeriod().getValue());
		buf.append(" ").append(value.getDeleteAfterPeriod().getUnit());
		return buf.toString();
	}

}
