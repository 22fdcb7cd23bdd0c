/*
 * Wraps a message in a ClientException subtype and adds no state.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class IllegalInvoiceIntervalException extends ClientException {

	public IllegalInvoiceIntervalException(String msg) {
		super(msg);
	}
}
