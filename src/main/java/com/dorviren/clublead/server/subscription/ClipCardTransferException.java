/*
 * ClientException subclass with only a message constructor and no extra state.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class ClipCardTransferException extends ClientException {

	public ClipCardTransferException(String message){
		super(message);
	}
	
}
