/*
 * Singapore factory that uses one seven-digit registration number for bank and branch together.
 */
package com.dorviren.localization;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;

/**
 * The bank account rules of Singapore.
 */
public final class SG {

	private SG() {
	}

	/**
	 * Singapore accounts: holder, bank and branch code (4 and 3 digits) and account number (6 to 14 digits).
	 */
	public static class SGBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// Bank code (4 digits) plus branch code (3) make the single 7-digit registration
			// pattern. The account name shows 10 positions, although any 6 to 14 digits pass.
			return NationalBankAccounts.withBankCode("\\d{7}", "BBBBCCC", "\\d{6,14}", "NNNNNNNNNN");
		}
	}
}
