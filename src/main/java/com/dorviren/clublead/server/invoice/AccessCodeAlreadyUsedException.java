/*
 * Client exception that is also its own IClientStatus. It reports BLOCKER severity and supplies no
 * status text of its own.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientException;

public class AccessCodeAlreadyUsedException extends ClientException implements IClientStatus {

    public AccessCodeAlreadyUsedException(String message) {
        super(message);
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

}
