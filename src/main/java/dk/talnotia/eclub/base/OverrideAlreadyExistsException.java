/*
 * Runtime client exception that rolls back the container transaction. Setting inherited to false
 * keeps that rule off subclasses.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class OverrideAlreadyExistsException extends ClientRuntimeException {

	public OverrideAlreadyExistsException() {
		super();
	}

	public OverrideAlreadyExistsException(String message) {
		super(message);
	}
}
