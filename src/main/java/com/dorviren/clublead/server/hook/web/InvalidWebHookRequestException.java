/*
 * Checked exception that signals an unusable web hook request; it can carry a message, a cause, or
 * neither.
 */
package com.dorviren.clublead.server.hook.web;

public class InvalidWebHookRequestException extends Exception {

    public InvalidWebHookRequestException() {
    }

    public InvalidWebHookRequestException(String message) {
	super(message);
    }

    public InvalidWebHookRequestException(Throwable cause) {
	super(cause);
    }

}
