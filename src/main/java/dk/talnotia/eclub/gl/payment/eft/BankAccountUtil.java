package dk.talnotia.eclub.gl.payment.eft;

import com.dorviren.clublead.server.gl.payment.eft.BankAccountBuilder;

import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.localization.BankAccount;

public class BankAccountUtil {

	/**
	 * Returns a copy of the agreement's bank account, with registration,
	 * account and branch number taken from the supplied bank account (if any)
	 * and the account holder set to the supplied name.
	 */
	public static BankAccount assembleUpdatedBankAccount(
		final BankAccount bankAccount,
		final String payerName,
		final PaymentAgreement agr) {
		
		// agr must not be null. Its current bank account is the starting point.
		BankAccountBuilder bab = new BankAccountBuilder(agr.getBankAccount());
		
		if (bankAccount != null) {
			// Registration and account numbers are copied as given, even when null. A branch
			// number replaces the agreement's only when one is supplied.
			bab = bab.setRegistrationNumber(bankAccount.getRegistrationNumber())
					 .setAccountNumber(bankAccount.getAccountNumber());
			
			if (bankAccount.getBranchNumber() != null) {
				bab.setBranchNumber(bankAccount.getBranchNumber());
			}
		}
		
		// The holder is always replaced, even when payerName is null.
		bab = bab.setAccountHolder(payerName);
		return bab.build();
	}
}
