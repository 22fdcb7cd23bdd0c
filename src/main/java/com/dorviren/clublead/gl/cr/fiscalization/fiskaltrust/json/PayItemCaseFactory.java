/*
 * Picks the country-specific pay item case for a payment type. Austria and Germany each have their
 * own switch, and any other country throws UnsupportedOperationException.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentType;
import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.jdt.annotation.NonNull;

public final class PayItemCaseFactory {

	/**
	 * A null country falls into the else branch and throws UnsupportedOperationException. A null
	 * payment type makes the switch throw NullPointerException.
	 */
	public static @NonNull PayItemCase get(
			@NonNull CountryCode countryCode, 
			@NonNull FiscalizedPaymentType fiscalizedPaymentType) {

		if (countryCode == CountryCode.AUSTRIA) {
			return getForAT(fiscalizedPaymentType);
		} else if (countryCode == CountryCode.GERMANY) {
			return getForDE(fiscalizedPaymentType);
		} else {
			throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
		}
	}

	private static @NonNull PayItemCase getForAT(
			@NonNull FiscalizedPaymentType fiscalizedPaymentType) {
		
		switch (fiscalizedPaymentType) {
		case CASH:
			return PayItemCaseAT.CASH_NATIONAL_CURRENCY;
		case CREDIT_CARD:			
		// CARD_UNKNOWN falls through, so a card of unknown kind is reported as a credit card.
		case CARD_UNKNOWN:
			return PayItemCaseAT.CREDIT_CARD;
		case DEBIT_CARD:
			return PayItemCaseAT.DEBIT_CARD;
		// An account withdrawal is sent with the same debit card case as DEBIT_CARD.
		case ACCOUNT_WITHDRAWAL:
			return PayItemCaseAT.DEBIT_CARD;
		case ACCOUNT:
			return PayItemCaseAT.ACCOUNT_RECEIVABLE;
		case VOUCHER:
			return PayItemCaseAT.VOUCHER;
		case CHANGE:
			return PayItemCaseAT.CHANGE;
		// Any payment type not listed above ends here; the German switch behaves the same way.
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized payment type " + fiscalizedPaymentType + "!");		
		}
	}
	
	
	private static @NonNull PayItemCase getForDE(
			@NonNull FiscalizedPaymentType fiscalizedPaymentType) {
		
		switch (fiscalizedPaymentType) {
		case CASH:
			return PayItemCaseDE.CASH_NATIONAL_CURRENCY;
		case CREDIT_CARD:			
		case CARD_UNKNOWN:
			return PayItemCaseDE.CREDIT_CARD;
		case DEBIT_CARD:
			return PayItemCaseDE.DEBIT_CARD;
		case ACCOUNT_WITHDRAWAL:
			return PayItemCaseDE.DEBIT_CARD;
		case ACCOUNT:
			return PayItemCaseDE.RECEIVABLE;
		case VOUCHER:
			return PayItemCaseDE.VOUCHER;
		case CHANGE:
			// Change uses 000B in Germany, the ID that Austria gives to ACCOUNT_RECEIVABLE.
			return PayItemCaseDE.CHANGE_NATIONAL_CURRENCY;
		default:
			throw new UnsupportedOperationException("Unsupported fiscalized payment type " + fiscalizedPaymentType + "!");		
		}
	}
}
