/*
 * German receipt cases, each holding a four-hex-digit basic ID for getFullCaseID. IDs 0001 to 0006
 * have the same values as in ReceiptCaseAT.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public enum ReceiptCaseDE implements ReceiptCase {
	
	
	POS_RECEIPT("0001"),
	ZERO_RECEIPT("0002"),
	INITIAL_OPERATION_RECEIPT("0003"),	
	OUT_OF_OPERATION_RECEIPT("0004"),
	MONTHLY_CLOSING("0005"),
	YEAR_CLOSING("0006"),
	/**
	 * Only Germany has this case, which the DAILY request type reaches.
	 */
	DAILY_CLOSING("0007");

	
	private final @NonNull String hexBasicCaseID;
	

	ReceiptCaseDE(@NonNull String hexBasicCaseID) {
		this.hexBasicCaseID = hexBasicCaseID;
	}
	
	
	@Override
	public @NonNull CountryCode getCountryCode() {
		return CountryCode.GERMANY;
	}


	@Override
	public @NonNull String getHexBasicCaseID() {
		return hexBasicCaseID;
	}	
}
