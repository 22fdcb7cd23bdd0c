package com.dorviren.clublead.plugins.ext.core.bankvalidation;

import dk.talnotia.eclub.localization.BankAccount;

/**
 * Represents the result of the validation of a {@link dk.talnotia.eclub.localization.BankAccount}.
 */
public class ValidationResult {
	private final VerificationSeverity severity;
	private final String errorDescription;
	private final BankAccount completedBankAccount;
	private final String dataAccessKey;
	private final boolean isValid;
	private final ErrorWarningCodes code;

	/**
	 * @param bankAccount        the validated and/or completed bank account
	 * @param severity           the severity of the result
	 * @param errorDescription   description of the error, null if no errors occurred
	 * @param dataAccessKey      can be used to verify the account at a later stage
	 * @param isValid            is the account valid
	 * @param code               the error or warning code, if any
	 */
	private ValidationResult(final BankAccount bankAccount, final VerificationSeverity severity, final String errorDescription,
	                         final String dataAccessKey, final boolean isValid, final ErrorWarningCodes code) {
		// Severity is independent of isValid, so a positive result can carry WARNING or ERROR.
		completedBankAccount = bankAccount;
		this.severity = severity;
		this.errorDescription = errorDescription;
		this.dataAccessKey = dataAccessKey;
		this.isValid = isValid;
		this.code = code;
	}

	/**
	 * A positive result always has isValid true, a null error description and a null code. The
	 * account may be a completed copy from the plugin.
	 */
	public static ValidationResult getPositiveResult(BankAccount bankAccount, String dataAccessKey, VerificationSeverity severity) {
		return new ValidationResult(bankAccount, severity, null, dataAccessKey, true, null);
	}

	public static ValidationResult getNegativeResult(VerificationSeverity severity, String errorDescription) {
		// Same as the three-argument form with a null code.
		return getNegativeResult(severity, errorDescription, null);
	}

	/**
	 * A negative result always has a null completed account and a null data access key, so check
	 * isValid before using getCompletedBankAccount.
	 */
	public static ValidationResult getNegativeResult(VerificationSeverity severity, String errorDescription, ErrorWarningCodes code) {
		return new ValidationResult(null, severity, errorDescription, null, false, code);
	}

	public BankAccount getCompletedBankAccount() {
		return completedBankAccount;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public VerificationSeverity getSeverity() {
		return severity;
	}

	/**
	 * Protected, so only this package and subclasses can read the key.
	 */
	protected String getDataAccessKey() {
		return dataAccessKey;
	}

	public boolean isValid() {
		return isValid;
	}

	public ErrorWarningCodes getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "ValidationResult [severity=" + severity + ", errorDescription=" + errorDescription
				+ ", completedBankAccount=" + completedBankAccount + ", dataAccessKey=" + dataAccessKey + ", isValid="
				+ isValid + ", code=" + code + "]";
	}
}
