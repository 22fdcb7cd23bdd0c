/*
 * Message-only ClientException subclass; all its behaviour comes from ClientException.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class ClipCardTransferredCancelUsageException extends ClientException {

	public ClipCardTransferredCancelUsageException(String message){
		super(message);
	}
	
}
