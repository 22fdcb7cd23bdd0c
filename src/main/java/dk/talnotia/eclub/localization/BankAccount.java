/*
 * Holds a bank account as an immutable value in one of three shapes: national details such as
 * registration and account number, an IBAN with BIC, or only a provider token. getValue and
 * withValue reach each field by BankAccountFieldType, so configuration rules can read and replace
 * fields generically. formatWithSeparator and toString choose the shape by testing the token
 * first, then the IBAN, then the national fields.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;
import java.util.Objects;

/**
 * A bank account: holder, the national account details (registration, branch, account number, control digits,
 * type), IBAN and BIC, free text, and a token where a payment provider keeps the details for us.
 */
public final class BankAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String accountHolder;
	private final String registrationNumber;
	private final String branchNumber;
	private final String bankName;
	private final String accountNumber;
	private final String controlDigits;
	private final String extraInfo;
	private final String iban;
	private final String bic;
	private final String accountType;
	/**
	 * Set only through the private constructor, which the token-only constructor and withValue
	 * use; the public ten-argument constructor always leaves it null.
	 */
	private final String token;

	public BankAccount(String accountHolder, String registrationNumber, String branchNumber, String bankName,
			String accountNumber, String controlDigits, String extraInfo, String iban, String bic, String accountType) {
		this(accountHolder, registrationNumber, branchNumber, bankName, accountNumber, controlDigits, extraInfo, iban, bic,
				accountType, null);
	}

	/**
	 * Every field may be null; no field is checked.
	 */
	private BankAccount(String accountHolder, String registrationNumber, String branchNumber, String bankName,
			String accountNumber, String controlDigits, String extraInfo, String iban, String bic, String accountType,
			String token) {
		this.accountHolder = accountHolder;
		this.registrationNumber = registrationNumber;
		this.branchNumber = branchNumber;
		this.bankName = bankName;
		this.accountNumber = accountNumber;
		this.controlDigits = controlDigits;
		this.extraInfo = extraInfo;
		this.iban = iban;
		this.bic = bic;
		this.accountType = accountType;
		this.token = token;
	}

	/**
	 * An account given by registration (sort code, BSB, ...) and account number.
	 */
	public BankAccount(String registrationNumber, String accountNumber) {
		this(null, registrationNumber, null, null, accountNumber, null, null, null, null, null);
	}

	/**
	 * An account a payment provider keeps, known by its token.
	 */
	public BankAccount(String token) {
		// All other fields stay null, so formatWithSeparator and toString show only the token.
		this(null, null, null, null, null, null, null, null, null, null, token);
	}

	public static BankAccount getNewInstanceWithRegAndAccNumber(String registrationNumber, String accountNumber) {
		return new BankAccount(registrationNumber, accountNumber);
	}

	public static BankAccount getNewInstanceWithRegAndBranchAndAccNumber(String registrationNumber, String branchNumber,
			String accountNumber) {
		return new BankAccount(null, registrationNumber, branchNumber, null, accountNumber, null, null, null, null, null);
	}

	public static BankAccount getNewInstanceWithIbanAndBic(String iban, String bic) {
		return new BankAccount(null, null, null, null, null, null, null, iban, bic, null);
	}

	/**
	 * @return a Danish test account
	 */
	public static BankAccount getDefaultTestInstance() {
		// Holder, bank name, registration and account are set, while IBAN and BIC stay null, so it
		// formats in the national shape.
		return new BankAccount("Test Person", "1234", null, "Test Bank", "0001234567", null, null, null, null, null);
	}

	/**
	 * @return a Finnish test account
	 */
	public static BankAccount getFITestInstance() {
		// Carries both the national fields and an IBAN with BIC; because the IBAN is tested first,
		// formatWithSeparator and toString show the IBAN form.
		return new BankAccount("Testi Henkilö", "123456", null, "Testipankki", "785", null, null, "FI2112345600000785",
				"NDEAFIHH", null);
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public String getBranchNumber() {
		return branchNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getControlDigits() {
		return controlDigits;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getIban() {
		return iban;
	}

	public String getBic() {
		return bic;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getToken() {
		return token;
	}

	/**
	 * @return the value of the field
	 */
	public String getValue(BankAccountFieldType field) {
		// ACCOUNT_TYPE falls to default, so any constant without its own case also reads the
		// account type; a null field throws NullPointerException from the switch.
		switch (field) {
		case ACCOUNT_HOLDER:
			return accountHolder;
		case REGISTRATION_NUMBER:
			return registrationNumber;
		case BRANCH_NUMBER:
			return branchNumber;
		case BANK_NAME:
			return bankName;
		case ACCOUNT_NUMBER:
			return accountNumber;
		case CONTROL_DIGITS:
			return controlDigits;
		case EXTRA_INFO:
			return extraInfo;
		case IBAN:
			return iban;
		case BIC:
			return bic;
		default:
			return accountType;
		}
	}

	/**
	 * @return the account with the field set to the value
	 */
	public BankAccount withValue(BankAccountFieldType field, String value) {
		// Builds a copy in which only the matching field takes the value; the token always carries
		// over, so a tokenized account stays tokenized.
		return new BankAccount(field == BankAccountFieldType.ACCOUNT_HOLDER ? value : accountHolder,
				field == BankAccountFieldType.REGISTRATION_NUMBER ? value : registrationNumber,
				field == BankAccountFieldType.BRANCH_NUMBER ? value : branchNumber,
				field == BankAccountFieldType.BANK_NAME ? value : bankName,
				field == BankAccountFieldType.ACCOUNT_NUMBER ? value : accountNumber,
				field == BankAccountFieldType.CONTROL_DIGITS ? value : controlDigits,
				field == BankAccountFieldType.EXTRA_INFO ? value : extraInfo, field == BankAccountFieldType.IBAN ? value : iban,
				field == BankAccountFieldType.BIC ? value : bic, field == BankAccountFieldType.ACCOUNT_TYPE ? value : accountType,
				token);
	}

	/**
	 * @param maskAccountNumber whether only the last four characters of the account number (or IBAN) are shown
	 * @param showRegistrationNumber whether the registration (and branch) number is shown; else it is masked
	 * @return the account written "registration-branch-account", or "IBAN BIC"; a tokenized account as its token
	 */
	public String formatWithSeparator(boolean maskAccountNumber, boolean showRegistrationNumber) {
		// The token wins over everything and then the IBAN, so the national fields are ignored
		// when either is set; the token is never masked.
		if (token != null) {
			return "token " + token;
		}
		if (iban != null) {
			return (maskAccountNumber ? mask(iban) : iban) + (bic == null ? "" : " " + bic);
		}
		StringBuilder sb = new StringBuilder();
		// Example: registration "1234" and account "0001234567", with the account masked and the
		// registration hidden, give "****-******4567"; the registration is masked whole because it
		// has only four characters.
		for (String part : new String[] { registrationNumber, branchNumber }) {
			if (part != null && !part.isEmpty()) {
				sb.append(showRegistrationNumber ? part : mask(part)).append('-');
			}
		}
		if (accountNumber != null) {
			sb.append(maskAccountNumber ? mask(accountNumber) : accountNumber);
		} else if (sb.length() > 0) {
			// With no account number, the trailing dash left by the last registration or branch
			// part is removed; with neither part the result is empty.
			sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}

	private static String mask(String value) {
		// Values longer than four characters keep their last four; values of four or fewer are
		// hidden entirely, so "785" becomes "***".
		int shown = value.length() > 4 ? 4 : 0;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length() - shown; i++) {
			sb.append('*');
		}
		return sb.append(value.substring(value.length() - shown)).toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BankAccount)) {
			return false;
		}
		BankAccount o = (BankAccount) obj;
		return Objects.equals(accountHolder, o.accountHolder) && Objects.equals(registrationNumber, o.registrationNumber)
				&& Objects.equals(branchNumber, o.branchNumber) && Objects.equals(bankName, o.bankName)
				&& Objects.equals(accountNumber, o.accountNumber) && Objects.equals(controlDigits, o.controlDigits)
				&& Objects.equals(extraInfo, o.extraInfo) && Objects.equals(iban, o.iban) && Objects.equals(bic, o.bic)
				&& Objects.equals(accountType, o.accountType) && Objects.equals(token, o.token);
	}

	@Override
	public int hashCode() {
		// Hashes a subset of the fields that equals compares, so equal accounts still get equal
		// hash codes while holder, names and other details are ignored.
		return Objects.hash(registrationNumber, accountNumber, iban, token);
	}

	@Override
	public String toString() {
		// Follows the same shape order as formatWithSeparator but never masks, and separates with
		// a space instead of a dash.
		if (token != null) {
			return "token " + token;
		}
		if (iban != null) {
			return iban + (bic == null ? "" : " " + bic);
		}
		return (registrationNumber == null ? "" : registrationNumber + " ") + (accountNumber == null ? "" : accountNumber);
	}
}
