/*
 * German payment cases for pay items, each holding a four-hex-digit basic ID for getFullCaseID.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public enum PayItemCaseDE implements PayItemCase {
	
	
	CASH_NATIONAL_CURRENCY("0001"), 
	CROSSED_CHEQUE("0003"), 
	DEBIT_CARD("0004"),
	CREDIT_CARD("0005"),
	/**
	 * The same names carry other IDs than in PayItemCaseAT; for example, VOUCHER is 000D here but
	 * 0006 there. Constants must not be mixed across countries.
	 */
	CHANGE_NATIONAL_CURRENCY("000B"),
	VOUCHER("000D"),
	RECEIVABLE("000E");
	
	private final @NonNull String hexBasicCaseID;

	PayItemCaseDE(@NonNull String hexBasicCaseID) {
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
