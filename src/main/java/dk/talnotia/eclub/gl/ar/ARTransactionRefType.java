/*
 * Maps each kind of AR transaction reference to the login name type its key is displayed with.
 * Only ACCOUNT_TRANS keys carry a third, sub-id part.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;

/**
 * What an account receivable transaction refers to. The name is what the AR_TRANS row stores.
 */
public enum ARTransactionRefType {
	INVOICE(LoginNameType.INVOICE),
	CREDIT_NOTE(LoginNameType.CREDIT_NOTE),
	/**
	 * Shown by the account's login name type, not by a login name type of its own.
	 */
	ACCOUNT_TRANS(LoginNameType.ACCOUNT),
	BILL(LoginNameType.BILL);

	private final LoginNameType loginNameType;

	private ARTransactionRefType(final LoginNameType loginNameType) {
		this.loginNameType = loginNameType;
	}

	/**
	 * The login name type that the referenced key is shown with; an account transaction is shown
	 * by its account.
	 */
	public LoginNameType getLoginNameType() {
		return loginNameType;
	}

	/**
	 * Account transactions are keyed by center, id and sub-id; the other references by center and
	 * id only.
	 */
	public boolean isSubKey() {
		return this == ACCOUNT_TRANS;
	}
}
