/*
 * Client-facing exception whose message is the name of the blocked bank account.
 */
package dk.talnotia.eclub.gl.block;

import dk.talnotia.eclub.util.ClientException;

public class BankAccountBlockedException extends ClientException {

	public BankAccountBlockedException(String bankAccountName) {
		super(bankAccountName);
	}
}
