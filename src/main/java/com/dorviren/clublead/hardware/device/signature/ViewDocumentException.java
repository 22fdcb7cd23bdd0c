/*
 * Thrown by ExtendedDisplaySignatureDevice.viewDocument when a document cannot be displayed, with
 * or without an underlying cause.
 */
package com.dorviren.clublead.hardware.device.signature;

import dk.talnotia.eclub.util.ClientException;

public class ViewDocumentException extends ClientException{

	public ViewDocumentException(String message, Throwable cause){
		super(message, cause);
	}

	public ViewDocumentException(String message){
		super(message);
	}
}
