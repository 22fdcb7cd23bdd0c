/*
 * Supplies an agreement's bank account, which
 * IClearingHouseConfiguration.hasCorrectAgreementDetailsForContentExport checks.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.localization.BankAccount;

/**
 * The details of a payment agreement that a content export checks.
 */
public interface ContentExportPaymentAgreementDetailsProvider {

	BankAccount getBankAccount();
}
