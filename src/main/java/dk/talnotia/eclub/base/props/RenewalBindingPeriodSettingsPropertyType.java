/*
 * Property type that stores renewal binding period settings as a plain text value rather than a
 * document. format and parse delegate to the settings' own toString and parse, so the stored text
 * is the comma-separated NAME=value list. A null value or a missing text maps to null in both
 * directions. The default comes from the constructor.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

public class RenewalBindingPeriodSettingsPropertyType implements PropertyType<RenewalBindingPeriodSettings> {
	private RenewalBindingPeriodSettings defaultValue;
	
	
	public RenewalBindingPeriodSettingsPropertyType(RenewalBindingPeriodSettings defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(RenewalBindingPeriodSettings value) {
		if (value == null)
			return null;
		return new PropertyValue(value.toString());
	}

	@Override
	public RenewalBindingPeriodSettings parse(PropertyValue value) throws PropertyParseException {
		// A value holding only a document has no text, so it is treated as unset and yields null.
		if (value == null || value.getTextValue() == null)
			return null;
		return RenewalBindingPeriodSettings.parse(value.getTextValue());
	}

	@Override
	public RenewalBindingPeriodSettings getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(RenewalBindingPeriodSettings value, BundleHandle bundle) {
		// Builds a fixed English summary straight from the getters; the bundle is not consulted.
		return "Upgrade before binding: " + value.isUpgradeBeforeBindingEnd() +
				", upgrade after binding: " + value.isUpgradeAfterBindingEnd() + 
				", downgrade before binding: " + value.isDowngradeBeforeBindingEnd() +
				", downgrade after binding: " + value.isDowngradeAfterBindingEnd() + 
				", round up month: " + value.isRoundUpMonth();
	}

}
