/*
 * Maps a country and an item type to a charge item case. Only NORMAL items in Austria or Germany
 * are supported; every other combination throws UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemType;
import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public final class ChargeItemCaseFactory {

	/**
	 * A null country falls into the else branch and throws UnsupportedOperationException. A null
	 * item type makes the switch throw NullPointerException.
	 */
	public static @NonNull ChargeItemCase get(
			@NonNull CountryCode countryCode, 
			@NonNull FiscalizedItemType fiscalizedItemType) {

		if (countryCode == CountryCode.AUSTRIA) {
			return getForAT(fiscalizedItemType);
		} else if (countryCode == CountryCode.GERMANY) {
			return getForDE(fiscalizedItemType);
		} else {
			throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
		}
	}

	private static @NonNull ChargeItemCase getForAT(
			@NonNull FiscalizedItemType fiscalizedItemType) {
		
		switch (fiscalizedItemType) {
		case NORMAL:
			return ChargeItemCaseAT.UNKNOWN_SERVICE;
		// Both countries reject every item type except NORMAL, so a new item type needs a case in
		// each switch.
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized item type " + fiscalizedItemType + "!");		
		}
	}
	
	
	private static @NonNull ChargeItemCase getForDE(
			@NonNull FiscalizedItemType fiscalizedItemType) {
		
		switch (fiscalizedItemType) {
		case NORMAL:
			return ChargeItemCaseDE.UNKNOWN_SERVICE;
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized item type " + fiscalizedItemType + "!");		
		}
	}

}
