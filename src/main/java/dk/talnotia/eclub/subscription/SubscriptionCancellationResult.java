package dk.talnotia.eclub.subscription;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.InvoiceLine;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Collects the invoice lines credited by a cancellation, together with the account receivable and
 * the keys of the credit notes.
 */
public class SubscriptionCancellationResult {

    /**
     * Invoice lines grouped by invoice and subscription period part key, keys in reverse order.
     */
    private final SortedMap<InvoiceAndSubscriptionPeriodPartKeyPair, SortedSet<InvoiceLine>>
            invoiceLineMap = new TreeMap<>(Collections.reverseOrder());

    // the related account receivable
    private AccountReceivable accountReceivable;
    // keys of the credit notes
    private Collection<FederatedIntegerKey> creditNoteKeys;

    /**
     * Add given invoice line. This adds a principal invoice line. See
     * {@link #addPeriodPartInvoiceLine(InvoiceLine, FederatedIntegerSubKey)} for adding period
     * part lines.
     *
     * @param invoiceLine the invoice line
     */
    public void addInvoiceLine(InvoiceLine invoiceLine) {
        addInvoiceLineInternal(invoiceLine, null);
    }

    /**
     * Add an invoice line under the pair of its invoice key and the given period part key.
     *
     * @param invoiceLine primary invoice line
     * @param subscriptionPeriodPartKey subscription period part key, or null
     */
    private void addInvoiceLineInternal(InvoiceLine invoiceLine, FederatedIntegerSubKey subscriptionPeriodPartKey) {
        // Principal lines get a null period part key, so the key pair must handle null in its
        // ordering and equality.
        InvoiceAndSubscriptionPeriodPartKeyPair key = new InvoiceAndSubscriptionPeriodPartKeyPair(invoiceLine.getInvoiceKey(), subscriptionPeriodPartKey);
        addInvoiceLineInternal(key, invoiceLine);
    }

    private void addInvoiceLineInternal(InvoiceAndSubscriptionPeriodPartKeyPair key, InvoiceLine invoiceLine) {
        // Each key gets its set on first use. Because the set is a TreeSet, a line that compares
        // equal to one already filed is dropped and counted only once in the sums.
        invoiceLineMap.computeIfAbsent(key, k -> new TreeSet<>());
        invoiceLineMap.get(key).add(invoiceLine);
    }

    /**
     * Add given invoice line, filed under given subscription period part key.
     *
     * @param invoiceLine invoice line
     * @param subscriptionPeriodPartKey the key of the subscription period part to add the invoice line to
     */
    public void addPeriodPartInvoiceLine(@NonNull InvoiceLine invoiceLine, @NonNull FederatedIntegerSubKey subscriptionPeriodPartKey) {
        addInvoiceLineInternal(invoiceLine, subscriptionPeriodPartKey);
    }

    /**
     * Get the sets of all added invoice lines, grouped by invoice key.
     *
     * @return group by invoice key
     */
    public Collection<SortedSet<InvoiceLine>> getInvoiceLines() {
        // Lines filed under different period parts of the same invoice come back merged into one
        // group per invoice key.
        return InvoiceAndSubscriptionPeriodPartKeyPair.groupByInvoiceKey(invoiceLineMap);
    }

    /**
     * Sum of the amounts of all added invoice lines.
     *
     * @return amount
     */
    public BigDecimal getCustomerAmountCredited() {
        // Starts from zero, so a result with no lines credits zero.
        BigDecimal amount = BigDecimal.ZERO;
        for (SortedSet<InvoiceLine> invoiceLines : invoiceLineMap.values()) {
            for (InvoiceLine invoiceLine : invoiceLines) {
                amount = amount.add(invoiceLine.getTotalAmount());
            }
        }
        return amount;
    }

    /**
     * Sum of the sponsor amounts of all added invoice lines.
     *
     * @return amount
     */
    public BigDecimal getSponsorAmountCredited() {
        BigDecimal amount = BigDecimal.ZERO;
        for (SortedSet<InvoiceLine> invoiceLines : invoiceLineMap.values()) {
            for (InvoiceLine invoiceLine : invoiceLines) {
                // Lines without a sponsor line add nothing to the sponsor total.
                InvoiceLine sponsorInvoiceLine = invoiceLine.getSponsorInvoiceLine();
                if (sponsorInvoiceLine != null) {
                    amount = amount.add((sponsorInvoiceLine.getTotalAmount()));
                }
            }
        }
        return amount;
    }

    /**
     * Sets a reference to the account receivable.
     *
     * @param accountReceivable the related account receivable
     */
    public void setAccountReceivable(AccountReceivable accountReceivable) { this.accountReceivable = accountReceivable; }

    /**
     * Gets a reference to the account receivable, if it has been set.
     *
     * @return the related account receivable
     */
    public AccountReceivable getAccountReceivable() { return accountReceivable; }

    /**
     * Gets the keys of the credit notes.
     *
     * @return the credit note keys
     */
    public Collection<FederatedIntegerKey> getCreditNoteKeys() {
        return creditNoteKeys;
    }

    /**
     * Sets the credit note keys.
     *
     * @param creditNoteKeys the credit note keys
     */
    public void setCreditNoteKeys(Collection<FederatedIntegerKey> creditNoteKeys) {
        this.creditNoteKeys = creditNoteKeys;
    }

    /**
     * Create a new result combining this result and another result.
     *
     * @param anotherResult another cancellation result
     * @return merged result
     */
    public SubscriptionCancellationResult merge(SubscriptionCancellationResult anotherResult) {
        // Both results must share one account receivable, or this throws IllegalArgumentException.
        // A null receivable on this result throws NullPointerException instead.
        Preconditions.checkArgument(getAccountReceivable().equals(anotherResult.getAccountReceivable()));
        SubscriptionCancellationResult newResult = new SubscriptionCancellationResult();
        newResult.setAccountReceivable(getAccountReceivable());
        // Copies into a new list so this result's list is not modified. Both results must have
        // credit note keys set, or this throws NullPointerException. Duplicate keys are kept.
        newResult.creditNoteKeys = Lists.newArrayList(creditNoteKeys);
        newResult.creditNoteKeys.addAll(anotherResult.getCreditNoteKeys());
        invoiceLineMap.forEach((k, v) -> newResult.invoiceLineMap.put(k, new TreeSet<>(v)));
        // Lines are added one at a time so that keys present in both results end up with one
        // combined set instead of one set replacing the other.
        for (InvoiceAndSubscriptionPeriodPartKeyPair key : anotherResult.invoiceLineMap.keySet()) {
            for (InvoiceLine invoiceLine : anotherResult.invoiceLineMap.get(key)) {
                newResult.addInvoiceLineInternal(key, invoiceLine);
            }
        }

        return newResult;
    }

    @Override
    public String toString() {
        return "SubscriptionCancellationResult [invoiceLineMap="
                + invoiceLineMap
                + ", accountReceivable="
                + accountReceivable
                + ", creditNoteKeys="
                + creditNoteKeys
                + "]";
    }
}
