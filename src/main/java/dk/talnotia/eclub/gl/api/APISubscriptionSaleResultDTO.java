/*
 * Carries the invoice key and subscription key returned by APIService.sellNewSubscription in final
 * fields, as a Serializable result.
 */
package dk.talnotia.eclub.gl.api;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class APISubscriptionSaleResultDTO implements Serializable
{
    private final FederatedIntegerKey invoiceKey;
    private final FederatedIntegerKey subscriptionKey;

    /**
     * Stores both keys as given, with neither checked for null.
     */
    public APISubscriptionSaleResultDTO(FederatedIntegerKey invoiceKey, FederatedIntegerKey subscriptionKey)
    {
        this.invoiceKey = invoiceKey;
        this.subscriptionKey = subscriptionKey;
    }

    public FederatedIntegerKey getInvoiceKey()
    {
        return invoiceKey;
    }

    public FederatedIntegerKey getSubscriptionKey()
    {
        return subscriptionKey;
    }

}
