/*
 * Client exception whose only content is the message passed in.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class AccountMissingException extends ClientException {

	public AccountMissingException(String msg) {
		super(msg);
	}

}
