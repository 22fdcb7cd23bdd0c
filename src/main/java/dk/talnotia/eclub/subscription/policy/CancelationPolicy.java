package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.util.ClientException;

/**
 * Interface for implementing cancelation policies.
 */
public interface CancelationPolicy extends SubscriptionPolicy {

    /**
     * Cancel the content of an invoice line. The subscription for that invoice line is already known.
     * 
     * @param line invoice line to cancel
     */
    void cancelContentIn(InvoiceLineKey line);

    /**
     * Cancel the content of a subscription. This typically includes the current invoice period.
     * 
     * @param sub is the subscription to apply the cancellation to
     * @throws ClientException if the subscription cannot be cancelled
     */
    void cancelContentIn(Subscription sub) throws ClientException;
}
