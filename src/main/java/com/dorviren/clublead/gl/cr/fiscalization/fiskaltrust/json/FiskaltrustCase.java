/*
 * Shared contract for every case enum: each supplies a country and a four-digit hex basic ID.
 * getFullCaseID joins the country prefix, eight hex flag digits and the basic ID into one long.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public interface FiskaltrustCase {

	@NonNull CountryCode getCountryCode();
	@NonNull String getHexBasicCaseID();
	
	default long getFullCaseID(@NonNull String hexFlags) {
				
		final CountryCode countryCode = getCountryCode();
		final String hexBasicCaseID = getHexBasicCaseID();
		
		if (hexFlags.length() != 8) {
			throw new IllegalArgumentException("Invalid value for parameter 'hexFlags': '" + hexFlags + "'");
		}
		
		if (hexBasicCaseID.length() != 4) {
			throw new IllegalArgumentException("Invalid value for parameter 'hexBasicCaseID': '" + hexBasicCaseID + "'");
		}

		// First two characters of the country code as ASCII hex, e.g. "AT" -> 4154
		final String countryCodeID =	Integer.toHexString(countryCode.getExternalName().charAt(0)) + 
										Integer.toHexString(countryCode.getExternalName().charAt(1));
		
		// For "DE" with flags "00010000" and basic ID "0001", this decodes 0x4445000100000001. A
		// non-hex character in either part makes Long.decode throw NumberFormatException.
		return Long.decode("0x" + countryCodeID + hexFlags + hexBasicCaseID);
	}
}
