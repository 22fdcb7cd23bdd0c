/*
 * Client exception with a fixed message, raised when a deduction is attempted against a tentative
 * privilege.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.util.ClientException;

public class CannotDeductOnTentativePrivilegeException extends ClientException {

	public CannotDeductOnTentativePrivilegeException() {
		super("Cannot deduct on tentative privilege exception");
	}

}
