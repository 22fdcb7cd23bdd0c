/*
 * Base for the plugin variants: it keeps the endpoint and credentials chosen by a descriptor and
 * signs each receipt by posting it through its own web IO instance.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPlugin;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;

import org.eclipse.jdt.annotation.NonNull;

public abstract class FiskaltrustPlugin implements CashRegisterFiscalizationPlugin
{
    private final @NonNull String id;
    private final String endpointURL;
    private final String cashBoxId;
    private final String accessToken;

    /**
     * Created once per plugin and reused for every signReceipt call.
     */
    private final @NonNull FiskaltrustWebIO io;
 
    public FiskaltrustPlugin(final @NonNull String id, final String endpointURL, final String cashBoxId, final String accessToken)
    {
        this.id = id;
        this.endpointURL = endpointURL;
        this.cashBoxId = cashBoxId;
        this.accessToken = accessToken;

        io = new FiskaltrustWebIO();
    }

    public @NonNull String getId()
    {
        return id;
    }

    /**
     * Passes the stored endpoint and credentials along with the request; HTTP errors and a
     * response that is not operational both arrive as CashRegisterFiscalizationException.
     */
    public FiscalizedReceiptResponseDO signReceipt(final FiscalizedReceiptRequestDO request) throws CashRegisterFiscalizationException
    {
        return io.post(endpointURL, cashBoxId, accessToken, request);
    }
}
