/*
 * ClientException subclass that only passes a caller-supplied message to its parent and adds
 * nothing else.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class ClipCardTransferPartOfSubscriptionException extends ClientException {

	public ClipCardTransferPartOfSubscriptionException(String message){
		super(message);
	}
	
}
