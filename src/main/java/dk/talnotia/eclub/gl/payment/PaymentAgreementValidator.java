package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.SSNChecker;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountNumberException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.bank.BankAccountRuleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class used to validate the bank account and identity number for an EFT payment agreement.
 */
public class PaymentAgreementValidator implements Serializable {
	
	private final IClearingHouseConfiguration clearingHouseConfig;
	private final boolean isBankAccountRequiredByConfiguration;
	private final boolean allowCreationOfIncompleteEFTAgreementWithoutSSN;
	private final boolean allowCreationOfEFTAgreementBankAccountWarnings;
	private final boolean isCompany;
	private boolean isSkipAgreementOnlineAllowed;

	/**
	 * isError, isInvalid and isIncomplete group the bank account, identity number and email
	 * states. The card and amount states answer false to all three.
	 */
	public static enum ValidationState implements Localizable {
		IDENTITY_NUMBER_INVALID,
		IDENTITY_NUMBER_REQUIRED,
		IDENTITY_NUMBER_INCOMPLETE,
		BANK_ACCOUNT_INVALID,
		BANK_ACCOUNT_REQUIRED,
		BANK_ACCOUNT_INCOMPLETE,
		INVALID_EMAIL,
		INVALID_CARD,
		BLOCK_CARD,
		CARD_EXPIRED,
		INVALID_AMOUNT,
		FAULT,
		DECLINED, 
		INVALID_CARD_NUMBER, 
		NOT_ENOUGH_BALANCE, 
		INVALID_CVC, 
		INVALID_EXPIRY, 
		UNSUPPORTED_CARD;
		
		/**
		 * The field is held on the enum constant itself, so it keeps the last value set for that
		 * constant.
		 */
		private BankAccountFieldType field;
		
		public BankAccountFieldType getField() {
			return field;
		}

		public void setField(BankAccountFieldType field) {
			this.field = field;
		}

		@Override
		public String getResourceKeyName() {
			return ValidationState.class.getSimpleName() + "." + this.name().toLowerCase();
		}
		
		/**
		 * The INCOMPLETE states are kept out of isError. They are returned instead of REQUIRED
		 * when the configuration or the caller's role allows a missing detail.
		 */
		public boolean isError() {
			return this == BANK_ACCOUNT_REQUIRED || this == BANK_ACCOUNT_INVALID || this == IDENTITY_NUMBER_REQUIRED || this == IDENTITY_NUMBER_INVALID || this == INVALID_EMAIL;
		}
		
		public boolean isInvalid() {
			return this == BANK_ACCOUNT_INVALID || this == IDENTITY_NUMBER_INVALID || this == INVALID_EMAIL;
		}
		
		public boolean isIncomplete() {
			return this == BANK_ACCOUNT_INCOMPLETE || this == IDENTITY_NUMBER_INCOMPLETE;
		}
	}
	
	/**
	 * Helper class to contain result of {@link PaymentAgreementValidator#completeAndValidate(BankAccount, String, UserInterfaceType, String)}.
	 * @see PaymentAgreementValidator#completeAndValidate(BankAccount, String, UserInterfaceType, String).
	 *
	 */
	public class CompletionValidationResult {
		private final BankAccount completedBankAccount;
		private final List<ValidationState> validationResults;
		
		public CompletionValidationResult(BankAccount completedBankAccount, List<ValidationState> validationResults) {
			super();
			this.completedBankAccount = completedBankAccount;
			this.validationResults = validationResults;
		}

		public BankAccount getCompletedBankAccount() {
			return completedBankAccount;
		}

		public List<ValidationState> getValidationResults() {
			return validationResults;
		}
	}
	
	public IClearingHouseConfiguration getClearingHouseConfig() {
		return clearingHouseConfig;
	}

	/**
	 * Constructor for PaymentAgreementValidator
	 * @param isBankAccountRequiredByConfiguration
	 * @param allowCreationOfIncompleteEFTAgreementWithoutSSN
	 * @param allowCreationOfEFTAgreementBankAccountWarnings
	 * @param isCompany
	 */
	public PaymentAgreementValidator(IClearingHouseConfiguration chConfig, boolean isBankAccountRequiredByConfiguration, boolean isSkipAgreementOnlineAllowed, boolean allowCreationOfIncompleteEFTAgreementWithoutSSN, boolean allowCreationOfEFTAgreementBankAccountWarnings, boolean isCompany) {
		super();
		this.clearingHouseConfig = chConfig;
		this.isBankAccountRequiredByConfiguration = isBankAccountRequiredByConfiguration;
		this.allowCreationOfIncompleteEFTAgreementWithoutSSN = allowCreationOfIncompleteEFTAgreementWithoutSSN;
		this.allowCreationOfEFTAgreementBankAccountWarnings = allowCreationOfEFTAgreementBankAccountWarnings;
		this.isCompany = isCompany;
		this.isSkipAgreementOnlineAllowed = isSkipAgreementOnlineAllowed;
	}
	
	/**
	 * On WEB the account is required unless skipping online is allowed, and the value passed as
	 * isBankAccountRequiredByConfiguration is not consulted. Every other interface type uses that
	 * value.
	 */
	public boolean isBankAccountRequiredByConfiguration(UserInterfaceType userInterfaceType) {
		if (userInterfaceType == UserInterfaceType.WEB) {
			return !isSkipAgreementOnlineAllowed;
		}
		
		return isBankAccountRequiredByConfiguration;
	}
	
	public boolean isCreationOfIncompleteEFTAgreementWithoutSSNAllowed() {
		return allowCreationOfIncompleteEFTAgreementWithoutSSN;
	}

	/**
	 * Validate the payment agreement details for a client. The validator rules are based on the
	 * clearing house configuration and the optional features enabled at the {@link PaymentAgreementValidatorFactory}.
	 * 
	 * The call does not involve any web calls and only relies on the configuration and rules
	 * specified in the clearing house configuration.
	 * @param account
	 * The bank account to validate
	 * @param identityNumber
	 * The identity number to validate
	 * @param countryCode
	 * Contry code used to validate identity number
	 * @return the validation errors as a list of {@link ValidationState}.
	 */
	public List<ValidationState> validate(BankAccount account, String identityNumber, UserInterfaceType userInterfaceType, String countryCode) {
		// The bank account is checked first, then the identity number. Each check adds at most one
		// state, so the list holds zero to two entries.
		List<ValidationState> errors = new ArrayList<ValidationState>();
		addValidationError(validateBankAccount(account, userInterfaceType), errors);
		addValidationError(checkIdentityNumber(identityNumber,countryCode), errors);
		return errors;
	}
	
	public List<ValidationState> validate(CreateInvoiceAgreementDTO agreement, UserInterfaceType userInterfaceType) {
		return validate(null, null, userInterfaceType, null);
	}
	
	/**
	 * Validate the payment agreement details for a client. The validator rules are based on the
	 * clearing house configuration and the optional features enabled at the {@link PaymentAgreementValidatorFactory}.
	 * 
	 * The call does not involve any web calls and only relies on the configuration and rules
	 * specified in the clearing house configuration.
	 * @param agreement
	 * The payment agreement details to validate
	 * @return  the validation errors as a list of {@link ValidationState}.
	 */
	public List<ValidationState> validate(PaymentAgreementDTO agreement, UserInterfaceType userInterfaceType) {
		// agreement must not be null; its account, identity number and country code are passed
		// through unchanged.
		return validate(agreement.getBankAccount(), agreement.getIdentityNumber(), userInterfaceType, agreement.getCountryCode());
	}
	
	/**
	 * Checks the account details against the validation rules of the clearing house configuration and,
	 * if they pass, completes the provided bank account to its canonical form.
	 * @param bankAccountToCompleteAndCheck
	 * The bank account that is checked
	 * @return
	 * An object with two properties. The completed bank account and a list of the validation errors. {@link CompletionValidationResult}
	 */
	public CompletionValidationResult completeAndValidate(BankAccount bankAccountToCompleteAndCheck, String identityNumber, UserInterfaceType userInterfaceType, String countryCode) {
		List<ValidationState> errors = new ArrayList<ValidationState>();
		ValidationState validationResult = validateBankAccount(bankAccountToCompleteAndCheck,userInterfaceType);
		addValidationError(validationResult,errors);
		BankAccount completedAccount = bankAccountToCompleteAndCheck;
		// Completion runs only on an account that passed validation. A failed completion adds
		// BANK_ACCOUNT_INVALID, so there is still at most one bank account state.
		if (validationResult == null) {
			try {
				completedAccount = completeBankAccount(bankAccountToCompleteAndCheck);
			} catch(BankAccountNumberException e) {
				ValidationState validationState = ValidationState.BANK_ACCOUNT_INVALID;
				validationState.setField(e.getField());
				addValidationError(validationState, errors);
			} catch(BankAccountRuleException e) {
				addValidationError(ValidationState.BANK_ACCOUNT_INVALID, errors);
			}
		}
		// The identity number is checked whatever the bank account outcome was.
		addValidationError(checkIdentityNumber(identityNumber, countryCode), errors);
		return new CompletionValidationResult(completedAccount,errors);
	}
	
	private void addValidationError(ValidationState validationError,List<ValidationState> errors) {
		if (validationError != null) {
			errors.add(validationError);
		}
	}

	/**
	 * Returns null on success, otherwise the one state describing the problem.
	 */
	private ValidationState validateBankAccount(BankAccount account, UserInterfaceType userInterfaceType) {
		BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
		// A missing account that the clearing house requires is REQUIRED when the interface type
		// demands it, and INCOMPLETE otherwise.
		if (clearingHouseConfig.isBankAccountRequired() && account == null) {
			if (isBankAccountRequiredByConfiguration(userInterfaceType)) {
				return ValidationState.BANK_ACCOUNT_REQUIRED;
			} else {
				return ValidationState.BANK_ACCOUNT_INCOMPLETE;
			}
		} else if (account == null) {
			// Account was not provided, and it is not required - just return success
			return null;
		} else if (clearingHouseConfig.getBankAccountConfiguration(bankAccountRuleProviderImpl) == null) {
			// Bank account configuration was not set - just return success
			return null;
		} else {
			BankAccountConfiguration configuration = clearingHouseConfig.getBankAccountConfiguration(bankAccountRuleProviderImpl);
			
			try {
				// Only the client and API validation groups run here. Auto-completion rules are
				// applied separately in completeBankAccount.
				BankAccountRuleResult ruleResult = configuration.applyRules(account,new BankAccountRuleGroup[] {
					BankAccountRuleGroup.VALIDATION_CLIENT,
					BankAccountRuleGroup.VALIDATION_API
				});
				// Warnings reject the account unless the caller may create agreements with bank
				// account warnings. Rule and number exceptions reject it in every case.
				if (ruleResult.getWarnings().isEmpty() || allowCreationOfEFTAgreementBankAccountWarnings) {
					return null;
				} else {
					return ValidationState.BANK_ACCOUNT_INVALID;
				}
			} catch (BankAccountNumberException e) {
				ValidationState validationState = ValidationState.BANK_ACCOUNT_INVALID;
				validationState.setField(e.getField());
				return validationState;
			} catch(BankAccountRuleException e) {
				return ValidationState.BANK_ACCOUNT_INVALID;
			}
		}
	}

	/**
	 * Applies the completion rules for the account and returns the result
	 * @param account
	 * The bank account that is applied rules to
	 * @return
	 * The completed and canonical formatted bank account
	 * @throws BankAccountRuleException
	 */
	private BankAccount completeBankAccount(BankAccount account) throws BankAccountRuleException {
		// A null account is returned as is. With no supported countries the input is returned
		// unchanged.
		BankAccount modifiedAccount = account;
		if(account  != null) {
			String[] supportedCountries = clearingHouseConfig.getSupportedCountries();
			// Completion rules are applied once per supported country of the clearing house
			for(String supportedCountry : supportedCountries) {
				BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
				BankAccountConfiguration configuration =  clearingHouseConfig.getBankAccountConfiguration(bankAccountRuleProviderImpl);
				// Each pass starts from the account modified by the previous pass.
				BankAccountRuleResult ruleResult = configuration.applyRules(modifiedAccount, new BankAccountRuleGroup[] {BankAccountRuleGroup.AUTO_COMPLETION});
				modifiedAccount = ruleResult.getModifiedBankAccount();
			}
		}
		return modifiedAccount;
	}

	/**
	 * In UNUSED mode nothing is checked. A missing number matters only in REQUIRED mode. A given
	 * number is validated in any mode other than UNUSED.
	 */
	private ValidationState checkIdentityNumber(String identityNumber, String countryCode) {
		if (clearingHouseConfig.getIdentityNumberMode() == IdentityNumberMode.UNUSED) {
			return null;
		} else if (clearingHouseConfig.getIdentityNumberMode() == IdentityNumberMode.REQUIRED && identityNumber == null) {
			if (allowCreationOfIncompleteEFTAgreementWithoutSSN) {
				return ValidationState.IDENTITY_NUMBER_INCOMPLETE;
			}
			return ValidationState.IDENTITY_NUMBER_REQUIRED;
		} else if (identityNumber != null) {
			// Company identity numbers are accepted without the SSN check.
			if (isCompany) {
				return null;
			}
			// The checker is chosen by countryCode, so the same number can pass for one country
			// and fail for another.
			SSNChecker checker = SSNCheckerFactory.getInstance().getSSNChecker(countryCode);
			if (!checker.validate(identityNumber).isOk()) {
				return ValidationState.IDENTITY_NUMBER_INVALID;
			}
		}
		return null;
	}
	
	/**
	 * Only the notification email is checked, and only when it is set and the completion method is
	 * SEND_EMAIL. The result is either empty or [INVALID_EMAIL].
	 */
	public List<ValidationState> validate(CreateCreditCardAgreementDTO paymentAgreementDTO) {

		List<ValidationState> errors = new ArrayList<ValidationState>();
		if (paymentAgreementDTO.getNotificationEmail() != null) {
			if (paymentAgreementDTO.getCompletionMethod() == PaymentAgreementCompletionMethod.SEND_EMAIL && !Email.isValid(paymentAgreementDTO.getNotificationEmail())) {
				addValidationError(ValidationState.INVALID_EMAIL, errors);
			}
		}
		return errors;
	}
	
}
