/*
 * Austrian charge item cases; UNKNOWN_SERVICE is the only constant, and ChargeItemCaseFactory
 * returns it for NORMAL items in Austria.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public enum ChargeItemCaseAT implements ChargeItemCase {
	
	
	UNKNOWN_SERVICE("0000");

	
	/**
	 * Must be four characters long, or getFullCaseID throws.
	 */
	private final @NonNull String hexBasicCaseID;
	

	ChargeItemCaseAT(@NonNull String hexBasicCaseID) {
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
