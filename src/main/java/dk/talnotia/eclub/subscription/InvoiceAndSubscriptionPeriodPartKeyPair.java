/*
 * Pairs an invoice key with an optional subscription period part key for use as a sorted map key,
 * and splits such a map into groups by invoice. Ordering is by the part key first, with a null
 * part key before any other, and then by invoice key, so equal part keys are ordered by invoice.
 * groupByInvoiceKey walks the map in that order and merges a value set into the previous group
 * only while the invoice key repeats.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;
import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

@NonNullByDefault
public class InvoiceAndSubscriptionPeriodPartKeyPair implements Comparable<InvoiceAndSubscriptionPeriodPartKeyPair> {

    private final InvoiceKey invoiceKey;
    private final @Nullable FederatedIntegerSubKey subscriptionPeriodPartKey;

    /**
     * @param invoiceKey
     * @param subscriptionPeriodPartKey - may be null
     */
    public InvoiceAndSubscriptionPeriodPartKeyPair(final InvoiceKey invoiceKey,
            @Nullable final FederatedIntegerSubKey subscriptionPeriodPartKey) {
        this.invoiceKey = invoiceKey;
        this.subscriptionPeriodPartKey = subscriptionPeriodPartKey;
    }

    @Override
    public int compareTo(final InvoiceAndSubscriptionPeriodPartKeyPair o) {
        // commons-lang ObjectUtils.compare treats null as smaller, so pairs without a part key
        // sort ahead of all others.
        final int compareSPPKeys = ObjectUtils.compare(this.subscriptionPeriodPartKey, o.subscriptionPeriodPartKey);
        if (compareSPPKeys != 0) {
            return compareSPPKeys;
        }

        return this.invoiceKey.compareTo(o.invoiceKey);
    }

    public InvoiceKey getInvoiceKey() {
        return this.invoiceKey;
    }

    public @Nullable FederatedIntegerSubKey getSubscriptionPeriodPartKey() {
        return this.subscriptionPeriodPartKey;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final InvoiceAndSubscriptionPeriodPartKeyPair that = (InvoiceAndSubscriptionPeriodPartKeyPair) o;
        return this.invoiceKey.equals(that.invoiceKey)
               && Objects.equals(this.subscriptionPeriodPartKey, that.subscriptionPeriodPartKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.invoiceKey, this.subscriptionPeriodPartKey);
    }

    @Override
    public String toString() {
        return "InvoiceAndSubscriptionPeriodPartKeyPair [invoiceKey=" + this.invoiceKey
               + ", subscriptionPeriodPartKey="
               + this.subscriptionPeriodPartKey + "]";
    }

    /**
     * Only adjacent entries merge: keys (A,1), (A,2), (B,3), (A,4) give three groups, A1+A2, B3
     * and A4, because the map orders by part key first. An empty map gives an empty list.
     */
    public static <E> List<SortedSet<E>> groupByInvoiceKey(
            final SortedMap<InvoiceAndSubscriptionPeriodPartKeyPair, SortedSet<E>> map) {
        final List<SortedSet<E>> groupedByInvoiceKey = new ArrayList<>();
        InvoiceKey lastInvoiceKey = null;
        SortedSet<E> lastSet = null;
        for (final Map.Entry<InvoiceAndSubscriptionPeriodPartKeyPair, SortedSet<E>> entry : map
                .entrySet()) {
            // Each value is copied into a new TreeSet keeping its comparator, so the addAll merges
            // below never alter the map's own sets.
            final SortedSet<E> set = new TreeSet<>(entry.getValue());
            final InvoiceAndSubscriptionPeriodPartKeyPair key = entry.getKey();
            if (lastInvoiceKey != null && key.getInvoiceKey().equals(lastInvoiceKey)) {
                lastSet.addAll(set);
                continue;
            }
            groupedByInvoiceKey.add(set);
            lastInvoiceKey = key.getInvoiceKey();
            lastSet = set;
        }
        return groupedByInvoiceKey;
    }

}
