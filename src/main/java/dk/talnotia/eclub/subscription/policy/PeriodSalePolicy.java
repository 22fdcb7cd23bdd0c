package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Interface for adapting invoices for invoice lines for subscription periods.
 */
public interface PeriodSalePolicy extends SubscriptionPolicy {

    /**
     * Adapt the invoice line based on the policy. For course clip-cards, extra clip-card entries should be added here.
     *
     * @param salePriceInfo contains sale info about the period
     * @param periodPart contains additional info about the period
     * @param invoiceLine the invoice line for the period
     *
     * @return returns extra information for course clip-cards in {@link PeriodSalePolicyResultDTO}
     */
    @NonNull
    PeriodSalePolicyResultDTO performOnPeriodSale(SubscriptionPeriodPartInfoTO salePriceInfo, SubscriptionPeriodPart periodPart, InvoiceLine invoiceLine);
}
