/*
 * Maps a receipt request type to the country-specific receipt case. Austria and Germany have
 * separate switches, and any other country throws UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public final class ReceiptCaseFactory {

	private ReceiptCaseFactory() {
		// Hide default constructor for utility class
	}

	/**
	 * A null country throws UnsupportedOperationException through the else branch. A null request
	 * type throws NullPointerException at the switch.
	 */
	public static @NonNull ReceiptCase get(@NonNull CountryCode countryCode, @NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {
		if (countryCode == CountryCode.AUSTRIA) {
			return getForAT(fiscalizedReceiptRequestType);
		} else if (countryCode == CountryCode.GERMANY) {
			return getForDE(fiscalizedReceiptRequestType);
		} else {
			throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
		}
	}

	private static @NonNull ReceiptCase getForAT(@NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {
		switch (fiscalizedReceiptRequestType) {
		case INIT:
			return ReceiptCaseAT.INITIAL_OPERATION_RECEIPT;
		case ZERO:
			return ReceiptCaseAT.ZERO_RECEIPT;
		// Sales and credit receipts share one case; only the flags from ReceiptCaseFlagsFactory
		// tell them apart.
		case SALES_CHAINED:
		case CREDIT_CHAINED:
			return ReceiptCaseAT.CASH_WITH_RSKV_REQUIREMENT;
		case MONTHLY:
			return ReceiptCaseAT.MONTHLY_RECEIPT;
		case YEARLY:
			return ReceiptCaseAT.ANNUAL_RECEIPT;
		// DAILY, and any other type not listed, is rejected for Austria.
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized receipt request type " + fiscalizedReceiptRequestType + "!");
		}
	}

	private static @NonNull ReceiptCase getForDE(@NonNull FiscalizedReceiptRequestType fiscalizedReceiptRequestType) {
		switch (fiscalizedReceiptRequestType) {
		case INIT:
			return ReceiptCaseDE.INITIAL_OPERATION_RECEIPT;
		case ZERO:
			return ReceiptCaseDE.ZERO_RECEIPT;
		// As in Austria, both chained types map to one case and differ only in their flags.
		case SALES_CHAINED:
		case CREDIT_CHAINED:
			return ReceiptCaseDE.POS_RECEIPT;
		case MONTHLY:
			return ReceiptCaseDE.MONTHLY_CLOSING;
		case YEARLY:
			return ReceiptCaseDE.YEAR_CLOSING;
		case DAILY:
			return ReceiptCaseDE.DAILY_CLOSING;
		// Any type not listed throws, so a new request type needs a case in both switches.
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized receipt request type " + fiscalizedReceiptRequestType + "!");
		}
	}
}
