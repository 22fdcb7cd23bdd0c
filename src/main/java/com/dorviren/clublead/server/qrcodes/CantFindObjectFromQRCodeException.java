/*
 * Client exception for QR data that cannot be parsed, fails its hash check or names an object that
 * cannot be found. Its message doubles as the status text, and it is always reported with blocker
 * severity.
 */
package com.dorviren.clublead.server.qrcodes;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientException;

public class CantFindObjectFromQRCodeException extends ClientException implements IClientStatus
{
    public CantFindObjectFromQRCodeException(String message)
    {
        super(message);
    }

    @Override
    public String getStatusText()
    {
        return getMessage();
    }

    @Override
    public ClientStatusSeverity getSeverity()
    {
        return ClientStatusSeverity.BLOCKER;
    }
}
