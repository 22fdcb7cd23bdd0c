/*
 * Pairs the result of cancelling a subscription with the invoice issued afterwards, and works out
 * the net credited amount; either part may be null.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ar.Invoice;

import java.math.BigDecimal;

public final class SubscriptionInvoiceResult {

    private final SubscriptionCancellationResult cancelationResult;
    private final Invoice invoice;

    public SubscriptionInvoiceResult(SubscriptionCancellationResult cancelationResult, Invoice invoice) {
        this.cancelationResult = cancelationResult;
        this.invoice = invoice;
    }

    public SubscriptionCancellationResult getCancelationResult() {
        return cancelationResult;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    /**
     * Net credit is the cancellation's customer credit minus the invoice total, and a null part
     * counts as zero. Example: a credit of 300 and an invoice of 120 give 180; with no
     * cancellation result and an invoice of 120 the result is -120.
     */
    public BigDecimal getCreditedAmount() {
        BigDecimal creditedAmount = BigDecimal.ZERO;
        if (cancelationResult != null) {
            creditedAmount = cancelationResult.getCustomerAmountCredited();
        }
        if (invoice != null) {
            creditedAmount = creditedAmount.subtract(invoice.getTotalAmount());
        }
        return creditedAmount;
    }

}
