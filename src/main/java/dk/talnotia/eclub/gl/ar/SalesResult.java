/*
 * Holds the outcome of one sale: the accounts-receivable transaction, the invoice and the per-line
 * sales info passed to the constructor, plus optional subscription and clipcard keys that callers
 * attach afterwards through the setters. The reported result type depends only on whether a
 * transaction was supplied.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.io.Serializable;
import java.util.List;

/**
 * Used for holding the result of a sales process. Holds invoice,
 * transaction and sales info result objects.
 */

@SuppressWarnings("serial")
public final class SalesResult extends BaseSalesResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private final AccountReceivableTransaction transaction;
    private final Invoice invoice;
    private final List<SalesInfoTO> salesInfoTOs;
    /**
     * Starts absent, so a sale that attaches no subscription or clipcard reads as empty rather
     * than null; each setter replaces the whole Optional.
     */
    private Optional<SubscriptionKey> subscriptionKey = Optional.absent();
    private Optional<ClipcardKey> clipcardKey = Optional.absent();


    /**
     * The list is stored by reference, not copied, so getSalesInfoTOs hands back the caller's own
     * instance.
     */
    public SalesResult(AccountReceivableTransaction transaction, Invoice invoice, List<SalesInfoTO> salesInfoTOs) {
        this.transaction = transaction;
        this.invoice = invoice;
        this.salesInfoTOs = salesInfoTOs;
    }

    public final Invoice getInvoice() {
        return invoice;
    }

    public final AccountReceivableTransaction getTransaction() {
        return transaction;
    }

    public final List<SalesInfoTO> getSalesInfoTOs() {
        return salesInfoTOs;
    }

    public Optional<SubscriptionKey> getSubscriptionKey() {
        return subscriptionKey;
    }

    public void setSubscriptionKey(Optional<SubscriptionKey> subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public Optional<ClipcardKey> getClipcardKey() {
        return clipcardKey;
    }

    public void setClipcardKey(Optional<ClipcardKey> clipcardKey) {
        this.clipcardKey = clipcardKey;
    }

    @Override
    public SalesResultType getSalesResultType() {
        // Only SUCCESS or FAIL come out here, never INCOMPLETE: a result built with a null
        // transaction reports FAIL even when an invoice was given.
        return transaction != null ? SalesResultType.SUCCESS : SalesResultType.FAIL;
    }
}
