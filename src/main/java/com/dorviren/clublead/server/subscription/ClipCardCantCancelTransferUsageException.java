/*
 * ClientException subclass raised with a caller-supplied message; it adds no state of its own.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class ClipCardCantCancelTransferUsageException extends ClientException {

	public ClipCardCantCancelTransferUsageException(String message){
		super(message);
	}
	
}
