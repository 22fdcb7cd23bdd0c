/*
 * Turns cash register keys into their login name text and passes null through as null.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Shows a cash register by its login name, center then "cr" then id (for example "12cr3"), as
 * on receipts and reports.
 */
public final class CashRegisterFormatter {

	/**
	 * Only static helpers; no instances can be made.
	 */
	private CashRegisterFormatter() {
	}

	/**
	 * @return the login name, or null for a sale or credit note made without a cash register
	 */
	public static String format(final FederatedIntegerKey cashRegisterKey) {
		// Built by LoginNameType.CASHREGISTER, the same login name type that CashRegisterKey
		// formats with.
		return cashRegisterKey == null ? null : LoginNameType.CASHREGISTER.toLoginName(cashRegisterKey);
	}

	/**
	 * @return the login name, or null for null
	 */
	public static String format(final CashRegisterKey cashRegisterKey) {
		return cashRegisterKey == null ? null : cashRegisterKey.toString();
	}
}
