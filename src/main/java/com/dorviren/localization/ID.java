/*
 * Holds one nested factory per collecting bank. Each builds an account-number-only configuration
 * through NationalBankAccounts, and the outer class cannot be instantiated.
 */
package com.dorviren.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Indonesia, for the banks that collect direct debits.
 */
public final class ID {

	private ID() {
	}

	/**
	 * Accounts at Bank Central Asia: holder and account number (10 digits).
	 */
	public static class IDBcaBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Each get call builds a new configuration object, so callers may change it without
			// affecting others.
			return NationalBankAccounts.accountOnly("\\d{10}", "NNNNNNNNNN");
		}
	}

	/**
	 * Accounts at Bank Mandiri: holder and account number (13 digits).
	 */
	public static class IDMandiriBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			return NationalBankAccounts.accountOnly("\\d{13}", "NNNNNNNNNNNNN");
		}
	}
}
