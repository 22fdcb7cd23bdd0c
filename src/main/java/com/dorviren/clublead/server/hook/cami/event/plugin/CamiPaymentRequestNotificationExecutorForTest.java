/*
 * Variant of CamiPaymentRequestNotificationExecutor that replaces three service-backed hooks with
 * fixed values, so createCamiPaymentRequest yields predictable extended attributes, reference and
 * export token.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Map;

public class CamiPaymentRequestNotificationExecutorForTest extends CamiPaymentRequestNotificationExecutor {

    private static final long serialVersionUID = 1L;


    public CamiPaymentRequestNotificationExecutorForTest(CamiConfig config) 
    {
        super(config);
    }

    @Override
    protected Map<String, String> getInvoiceExtendedAttributeMap(PersonKey personKey) 
    {
        return ImmutableMap.of("TEST_KEY", "TEST_VALUE");
    }

    @Override
    protected String getPaymentRequestSpecificationInvoiceReference(PaymentRequestSpecificationDTO paymentRequest) 
    {
        // Returning a constant also skips the parent's storeInvoiceNumberOnPaymentRequest call, so
        // no invoice number is stored.
        return "REF";
    }

    @Override
    protected String getExportToken(PaymentRequestSpecificationDTO paymentRequest) 
    {
        // Returns the hex form of a token built from fixed text, so the value the parent wraps
        // back into a FiscalReferenceExportToken is stable across runs.
        return new FiscalReferenceExportToken("exportTokens").toHexString();
    }

}
