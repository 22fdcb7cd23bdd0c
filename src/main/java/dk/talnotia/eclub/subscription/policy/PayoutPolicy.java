package dk.talnotia.eclub.subscription.policy;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

/**
 * Interface for implementing payout policies.
 */
public interface PayoutPolicy extends SubscriptionPolicy {

    /**
     * Returns transient invoices for paying out a subscription. Invoice lines in the invoices have been created, but not saved. The responsibility how to pay out the subscription is up to the
     * policy.
     * 
     * @param sub
     *            the subscription to pay out
     * @param billFromDate
     *            start date of the period to pay out. Policies may choose to ignore this.
     * @param billUntilDate
     *            end date of the period to pay out.
     * @return list of invoices, or an empty list
     */
    Collection<Invoice> getPayoutInvoices(Subscription sub, Optional<SimpleDate> billFromDate, SimpleDate billUntilDate);
}
