/*
 * Client exception reported as a client status: its status text is the exception message, and its
 * severity is always BLOCKER whatever the message.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientException;

public class InvalidAccessCodeException extends ClientException implements IClientStatus {

	public InvalidAccessCodeException(final String msg) {
		super(msg);
	}

	@Override
	public String getStatusText() {
		return getMessage();
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.BLOCKER;
	}
}
