/*
 * Two factories: one for accounts at any bank, with a bank code, and one for the collecting bank's
 * own accounts, without it.
 */
package com.dorviren.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Thailand.
 */
public final class TH {

	private TH() {
	}

	/**
	 * Thai accounts for direct debit through any bank: holder, bank code (3 digits) and account number (10
	 * digits).
	 */
	public static class THBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Uses withBankCode, so the 3-digit bank code is a required field.
			return NationalBankAccounts.withBankCode("\\d{3}", "BBB", "\\d{10}", "NNNNNNNNNN");
		}
	}

	/**
	 * Accounts at Krung Thai Bank, the bank that collects: holder and account number (10 digits).
	 */
	public static class THKtbBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Same 10-digit account form as the general factory, but with no bank code field.
			return NationalBankAccounts.accountOnly("\\d{10}", "NNNNNNNNNN");
		}
	}
}
