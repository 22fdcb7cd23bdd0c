/*
 * Austrian payment cases for pay items. Each constant holds the four-hex-digit basic ID that
 * getFullCaseID places after the country prefix and the flags.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public enum PayItemCaseAT implements PayItemCase {
	
	CASH_NATIONAL_CURRENCY("0001"), 
	CROSSED_CHEQUE("0003"), 
	DEBIT_CARD("0004"),
	CREDIT_CARD("0005"),
	VOUCHER("0006"), 
	/**
	 * Uppercase hex letters work here because the ID is parsed with Long.decode.
	 */
	ACCOUNT_RECEIVABLE("000B"),
	CHANGE("0012");
	
	private final @NonNull String hexBasicCaseID;
	

	PayItemCaseAT(@NonNull String hexBasicCaseID) {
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
