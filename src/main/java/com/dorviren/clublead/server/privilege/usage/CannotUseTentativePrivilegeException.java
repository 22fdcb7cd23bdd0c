/*
 * Client exception for using a tentative privilege. It carries either a caller-supplied message or
 * a fixed default.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.util.ClientException;

public class CannotUseTentativePrivilegeException extends ClientException {

	public CannotUseTentativePrivilegeException(String message) {
		super(message);
	}

	public CannotUseTentativePrivilegeException() {
		super("Cannot use tentative privilege");
	}

}
