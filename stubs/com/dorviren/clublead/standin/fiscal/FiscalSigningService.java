/*
 * Stand-in for the fiscal signing services (the fiscalization providers a cash register is signed with), which no
 * registry serves. No signing service is connected: setting a register up with its provider and every receipt asked of
 * it (zero receipt, monthly receipt) are refused, so nothing is ever signed.
 */
package com.dorviren.clublead.standin.fiscal;

import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationDisabledException;

public final class FiscalSigningService {

	private FiscalSigningService() {
	}

	/**
	 * Asks the provider to set the register up (or again, after a change of its settings).
	 *
	 * @throws CashRegisterFiscalizationDisabledException always
	 */
	public static void setUp(String provider, Object register) {
		throw refused(provider, "set up cash register " + register);
	}

	/**
	 * Asks the provider for a receipt of the kind (ZERO, MONTHLY) of the register.
	 *
	 * @throws CashRegisterFiscalizationDisabledException always
	 */
	public static void requestReceipt(String provider, Object register, String kind) {
		throw refused(provider, "sign the " + kind + " receipt of cash register " + register);
	}

	private static CashRegisterFiscalizationDisabledException refused(String provider, String what) {
		return new CashRegisterFiscalizationDisabledException("No fiscal signing service is connected: " + provider + " cannot " + what);
	}
}
