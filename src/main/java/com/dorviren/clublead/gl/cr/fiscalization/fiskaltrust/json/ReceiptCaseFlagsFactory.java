/*
 * Supplies the eight-hex-digit flag string that ReceiptRequest passes to getFullCaseID. In each
 * country only CREDIT_CHAINED gets different flags from the other types, and every request type
 * gets a value.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public final class ReceiptCaseFlagsFactory {

	public static @NonNull String get(
			@NonNull CountryCode countryCode,
			@NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {

		if (countryCode == CountryCode.AUSTRIA) {
			return getForAT(fiscalizedReceiptRequestType);
		} else if (countryCode == CountryCode.GERMANY) {
			return getForDE(fiscalizedReceiptRequestType);
		} else {
			throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
		}
	}

	private static @NonNull String getForAT(
			@NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {

		switch (fiscalizedReceiptRequestType) {
		case CREDIT_CHAINED:
			return "00000004";
		default:
			return "00000000";
		}
	}

	private static @NonNull String getForDE(
			@NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {

		// German flags always have a 1 as the fourth digit. For CREDIT_CHAINED the full ID becomes
		// 0x4445000100040001.
		switch (fiscalizedReceiptRequestType) {
		case CREDIT_CHAINED:
			return "00010004";
		default:
			return "00010000";
		}
	}
}
