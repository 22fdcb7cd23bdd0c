package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;

import javax.ejb.Stateless;

/**
 * Session bean of {@link FiscalReceiptHandover}. A signing is handed over to be resolved by hand when its provider's
 * answer is lost; no fiscal signing service is connected to this server (see {@link CashRegisterFiscalizeServiceBean}),
 * so nothing is ever signed or handed over, and there is nothing to resolve.
 */
@Stateless
public class FiscalReceiptHandoverBean implements FiscalReceiptHandover {

	@Override
	public boolean resolve(FederatedIntegerSubKey todoId, FiscalReceiptResolution resolution, String note, EmployeeKey resolvedBy) {
		return false; // nothing was handed over: no signing is made here
	}
}
