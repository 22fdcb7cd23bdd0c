/*
 * Austrian receipt cases. Each holds the four-hex-digit basic ID that getFullCaseID joins with the
 * country prefix and the flags from ReceiptCaseFlagsFactory.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public enum ReceiptCaseAT implements ReceiptCase {
	
	
	CASH_WITH_RSKV_REQUIREMENT("0001"),
	ZERO_RECEIPT("0002"),
	INITIAL_OPERATION_RECEIPT("0003"),	
	OUT_OF_OPERATION_RECEIPT("0004"),
	MONTHLY_RECEIPT("0005"),
	/**
	 * There is no daily-closing case here, so ReceiptCaseFactory rejects DAILY requests for
	 * Austria.
	 */
	ANNUAL_RECEIPT("0006");

	
	private final @NonNull String hexBasicCaseID;
	

	ReceiptCaseAT(@NonNull String hexBasicCaseID) {
		this.hexBasicCaseID = hexBasicCaseID;
	}
	
	
	@Override
	public @NonNull CountryCode getCountryCode() {
		return CountryCode.AUSTRIA;
	}


	@Override
	public @NonNull String getHexBasicCaseID() {
		return hexBasicCaseID;
	}	
}
