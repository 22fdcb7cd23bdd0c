package com.dorviren.clublead.plugins.ext.core.bankvalidation;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * A bank validation plugin implementation.
 * Is configured and referenced by the core.
 */
public interface BankValidationPlugin extends ClubLeadPlugin {
	/**
	 * Validates the given bank account. May possibly complete the account.
	 */
	ValidationResult validate(String countryCode, BankAccount bankAccount) throws BankIdentityFraudException;

	/**
	 * Validates the bank account for the given usage
	 */
	ValidationResult validate(UserInterfaceType usageContext, String countryCode, BankAccount bankAccount) throws
			BankIdentityFraudException;

	/**
	 * Verifies that the person whose id is given is the same as the one found
	 * in the bank.
	 *
	 * @return true if account can be used false if not
	 */
	boolean verifyAccountOwner(UserInterfaceType usageContext, String personId, BankAccount bankAccount, PersonalAddressDetails addressDetails);

	/**
	 * This takes the result of an earlier validate call. Its data access key can be read through
	 * the protected getter only from this package or a subclass.
	 */
	boolean verifyAccountOwner(UserInterfaceType usageContext, String personId, ValidationResult validationResult,
	                           PersonalAddressDetails addressDetails);

	/**
	 * Is the plugin able to validate bank accounts for organizations?
	 * True if yes, false if no.
	 */
	boolean isCompanyAccountsSupported();

}
