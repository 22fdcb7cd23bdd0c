/*
 * ClientException subclass whose no-argument constructor supplies a fixed message asking that
 * existing bookings be cancelled before the transfer.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class ClipCardTransferExistingBookingException extends ClientException {

	public ClipCardTransferExistingBookingException() {
		super("Existing bookings need to be cancelled first before clip card transfer");
	}
	
	public ClipCardTransferExistingBookingException(String message){
		super(message);
	}
	
}
