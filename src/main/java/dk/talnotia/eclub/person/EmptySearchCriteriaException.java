/*
 * Exception with a fixed message that rejects a search made with empty criteria.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class EmptySearchCriteriaException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public EmptySearchCriteriaException() {
		super("Empty search criteria not allowed");
	}

}
