/*
 * Client exception raised when a QR code's timestamp is past its allowed lifetime; it is always
 * reported with blocker severity.
 */
package com.dorviren.clublead.server.qrcodes;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientException;

public class QRCodeOutdatedException extends ClientException implements IClientStatus
{
    public QRCodeOutdatedException(String message)
    {
        super(message);
    }

    @Override
    public String getStatusText()
    {
        // Unlike CantFindObjectFromQRCodeException, the status text here is null, so the message
        // is available only through getMessage.
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity()
    {
        return ClientStatusSeverity.BLOCKER;
    }
}
