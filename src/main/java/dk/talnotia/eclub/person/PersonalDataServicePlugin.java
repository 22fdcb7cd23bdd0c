package dk.talnotia.eclub.person;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.io.InputStream;
import java.util.Collection;

/**
 * Plugin interface for a service providing personal information.
 */
public interface PersonalDataServicePlugin extends ClubLeadPlugin {

	/**
	 * Phone search is enabled only when isPhoneNumberSupported returns true, per its contract.
	 */
	Collection<PersonData> lookupByPhone(PhoneNumber phone);

	Collection<PersonData> lookupBySSN(SSN ssn, boolean includePhoto);

	/**
	 * Return an image/stream of a member.
	 */
	default InputStream getImage() {
		// Returns null by default while hasImage returns false to match, so an implementation
		// overriding one of the pair should override the other.
		return null;
	}

	default boolean hasImage() {
		return false;
	}

	String getDescription();

	String getURL();

	/**
	 * Should return true if this service will handle phone numbers (for the
	 * specific country or all countries). This means, that searching by
	 * phone-number is enabled. If <code>false</code>, phone numbers will not
	 * be searched.
	 */
	boolean isPhoneNumberSupported();

	/**
	 * Should return true if this service will handle Social Security Numbers
	 * (for the specific country or all countries). This means, that searching
	 * by SSN is enabled. If <code>false</code>, SSNs will not be searched.
	 */
	boolean isSsnSupported();
}
