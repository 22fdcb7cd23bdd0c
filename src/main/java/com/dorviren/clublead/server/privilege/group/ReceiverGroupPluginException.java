/*
 * Checked exception raised while evaluating a receiver group plugin; its four constructors mirror
 * those of Exception, and the combinatorial tester uses the cause form to wrap parse failures.
 */
package com.dorviren.clublead.server.privilege.group;

public class ReceiverGroupPluginException extends Exception {
	private static final long serialVersionUID = 3510709252109300981L;

	public ReceiverGroupPluginException() {
	}

	public ReceiverGroupPluginException(String message) {
		super(message);
	}
	
	public ReceiverGroupPluginException(Throwable cause) {
		super(cause);
	}

	public ReceiverGroupPluginException(String message, Throwable cause) {
		super(message, cause);
	}
}
