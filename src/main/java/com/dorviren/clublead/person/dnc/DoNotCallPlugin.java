package com.dorviren.clublead.person.dnc;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * A do not call plugin implementation.
 * Defines the connected service functions.
 */
public interface DoNotCallPlugin extends ClubLeadPlugin {
	/**
	 * Should return zero if the service is operational.
	 * A value larger than zero indicates an error.
	 */
	int checkService(boolean cachedIssueReportingOnly);

	/**
	 * Should return true if the given telephone number matches any known "do not call"-record.
	 */
	boolean isRegistered(PhoneNumber localPhoneNumber, boolean isHomePhone);
}
