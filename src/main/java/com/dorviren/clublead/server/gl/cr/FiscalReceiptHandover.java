package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local interface for handing over fiscal receipts that need a manual
 * resolution.
 */
@Local
public interface FiscalReceiptHandover {

	/**
	 * Resolves a handover entry with the given resolution.
	 *
	 * @param todoId the handover entry id
	 * @param resolution the resolution
	 * @param note the operator note
	 * @param resolvedBy the resolving employee
	 * @return whether the entry was resolved by this call
	 */
	boolean resolve(@NonNull FederatedIntegerSubKey todoId, @NonNull FiscalReceiptResolution resolution,
			@NonNull String note, @NonNull EmployeeKey resolvedBy);

}
