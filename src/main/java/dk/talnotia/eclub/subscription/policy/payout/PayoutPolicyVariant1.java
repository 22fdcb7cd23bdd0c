/*
 * Produces the invoices for stopping a recurring subscription. It makes one invoice up to the end
 * date for the subscription itself and, for a main subscription, one for each child that is not
 * ENDED. The result is empty for non-recurring types, for end dates before today in the
 * subscription's center, or when no invoice is produced for the subscription itself. A null end
 * date raises IllegalArgumentException.
 */
package dk.talnotia.eclub.subscription.policy.payout;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.PayoutPolicy;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;

public class PayoutPolicyVariant1 implements PayoutPolicy {

    @SuppressWarnings({ "null", "cast" })
    @Override
    public Collection<Invoice> getPayoutInvoices(Subscription subscription, Optional<SimpleDate> startDate,
            SimpleDate endDate) {

        // This check runs before the type check, so a null end date throws even for non-recurring
        // subscriptions.
        if (endDate == null) {
            throw new IllegalArgumentException("End date is missing");
        }

        Collection<Invoice> invoices = new ArrayList<>();

        // Only terminate "real" recurring subscriptions
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        if (!type.isRecurring()) {
            return invoices;
        }

        // The primary key is cast to FederatedIntegerKey only to read its center for the today
        // comparison.
        FederatedIntegerKey subscriptionKey = (FederatedIntegerKey) subscription.getPrimaryKey_2();

        // Nothing to pay out when the end date has already passed
        SimpleDate today = SimpleDate.getToday(subscriptionKey.getCenter());
        if (endDate.before(today)) {
            return invoices;
        }

        SubscriptionInvoiceService invoiceService = ServiceLookup.byType(SubscriptionInvoiceService.class);

        // Create invoice to the main subscription
        SubscriptionChangeType changeType = SubscriptionChangeType.STOP;
        Invoice invoice;
        // Every invoice uses the STOP change type and passes the optional start date through
        // unchanged, with the current server time in milliseconds.
        invoice = invoiceService.invoiceUpTo(subscription, startDate, endDate, changeType,
                ServerTimeSource.getMillis());
        // When the subscription itself gets no invoice, its children are not invoiced at all.
        if (invoice == null) {
            return invoices;
        }
        invoices.add(invoice);

        if (subscription.isMainSubscription()) {
            // Create pay out invoices for child subscriptions as well
            Collection<? extends Subscription> childSubscriptions = subscription.getChildSubscriptions();
            for (Subscription childSubscription : childSubscriptions) {
                SubscriptionState childSubscriptionState = childSubscription.getState();
                // Children in the ENDED state are skipped. Each remaining child takes a fresh
                // server timestamp, so timestamps may differ between invoices.
                if (childSubscriptionState != SubscriptionState.ENDED) {
                    Invoice invoiceToAdd = invoiceService.invoiceUpTo(childSubscription, startDate, endDate,
                            changeType, ServerTimeSource.getMillis());
                    if (invoiceToAdd != null) {
                        // Child subscriptions without an invoice are skipped
                        invoices.add(invoiceToAdd);
                    }
                }
            }
        }
        return invoices;
    }

    @Override
    public String getResourceKeyName() {
        // Identifies this payout variant by its resource key.
        return "policy.subscription.payout.variant1";
    }

}
