/*
 * Client exception for failed SkipCash requests that keeps a message and its underlying cause.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import dk.talnotia.eclub.util.ClientException;

/*
	SkipCash request exception
 */
public class SkipCashRequestException extends ClientException {

	public SkipCashRequestException(String message, Throwable cause) {
		super(message, cause);
	}

}
