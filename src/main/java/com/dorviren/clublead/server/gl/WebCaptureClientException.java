/*
 * Turns a web capture failure into a client runtime exception whose one localization argument is
 * the combined message. The annotation makes EJB calls roll back when it is thrown, but subclasses
 * do not inherit that setting.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.pos.WebCaptureException;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException( rollback = true, inherited = false )
public class WebCaptureClientException extends ClientRuntimeException {
	private final String errorMessage;
	
	public WebCaptureClientException(final String comment, final WebCaptureException e) {
		final StringBuffer message = new StringBuffer();
		// A comment of "Refund" and a cause message of "timeout" give "Refund: timeout".
		if (comment != null) {
			message.append(comment + ": ");
		}
		message.append(e.getMessage());
		errorMessage = message.toString();
	}
	
	public Object[] getResourceKeyArguments( final LocalizableArgumentsFormatter formatter ) {
		return new Object[] { errorMessage };
	}
}
