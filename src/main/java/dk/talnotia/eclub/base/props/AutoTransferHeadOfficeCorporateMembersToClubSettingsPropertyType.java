/*
 * Stores the auto-transfer settings as a plain text property value. format writes the option name
 * through toString, and parse hands the text to
 * AutoTransferHeadOfficeCorporateMembersToClubSettings.parse, which also accepts legacy true/false
 * text. Null formats and parses to null, and the default is the instance given to the constructor.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 *
 * Property type for settings for how corporate members is synchronized from head office to clubs under the same scope
 *
 */
public class AutoTransferHeadOfficeCorporateMembersToClubSettingsPropertyType implements PropertyType<AutoTransferHeadOfficeCorporateMembersToClubSettings> {
	private AutoTransferHeadOfficeCorporateMembersToClubSettings defaultValue;
	
	public AutoTransferHeadOfficeCorporateMembersToClubSettingsPropertyType(AutoTransferHeadOfficeCorporateMembersToClubSettings defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	public boolean useDocument() {
		// False because the value is kept as a text value, not a document.
		return false;
	}
	
	public PropertyValue format(AutoTransferHeadOfficeCorporateMembersToClubSettings value) {
		if (value == null) {
			return null;
		} else {
			return new PropertyValue(value.toString());
		}
	}
	
	public AutoTransferHeadOfficeCorporateMembersToClubSettings parse(
			PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		} else {
			// An unknown option name makes Enum.valueOf throw IllegalArgumentException, which
			// leaves this method as is, not as PropertyParseException.
			return AutoTransferHeadOfficeCorporateMembersToClubSettings.parse(value.getTextValue());
		}
	}
	
	public AutoTransferHeadOfficeCorporateMembersToClubSettings getDefaultValue() {
		return defaultValue;
	}
	
	public String toDisplayString(final AutoTransferHeadOfficeCorporateMembersToClubSettings value, final BundleHandle bundle) {
		// value must be non-null; the option name itself, e.g. TRANSFER_PERSON_ONLY, is the bundle
		// key, looked up with null arguments.
		return bundle.getText(value.getAutoTransferCorporateMembersOption().name(), null);
	}
}
