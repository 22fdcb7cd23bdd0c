/*
 * Immutable, serializable bundle describing one priced subscription period part: its invoice
 * lines, optional prorated sessions, part type, unit price and date interval. It only stores and
 * returns what the constructor receives.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.Price;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

public final class PeriodPriceAndSessionDetailsDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Collection<InvoiceLine> invoiceLines;

    /**
     * Guava Optional; absent means no prorated session details were given.
     */
    private final Optional<ProratedPeriodSessions> sessions;

    /**
     * Marked non-null for the Eclipse null analysis, though the constructor does not check it at
     * runtime.
     */
    private final @NonNull SubscriptionPeriodPartType type;

    private final Price unitPrice;

    private final SimpleDateInterval interval;

    /**
     * The invoice lines collection is stored as given, not copied, so later changes by the caller
     * show through getInvoiceLines.
     */
    public PeriodPriceAndSessionDetailsDTO( Collection<InvoiceLine> invoiceLines , Optional<ProratedPeriodSessions> sessions, @NonNull  SubscriptionPeriodPartType type,
                                            Price unitPrice, SimpleDateInterval interval) {
        this.invoiceLines = invoiceLines;
        this.sessions = sessions;
        this.type = type;
        this.unitPrice = unitPrice;
        this.interval = interval;
    }

    public Collection<InvoiceLine> getInvoiceLines() {
        return this.invoiceLines;
    }

    public Optional<ProratedPeriodSessions> getSessions() {
        return this.sessions;
    }

    public @NonNull SubscriptionPeriodPartType getType() {
        return this.type;
    }

    /**
     * Lists every field except the unit price.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("invoiceLines", this.invoiceLines)
                          .add("sessions", this.sessions)
                          .add("type", this.type)
                          .add("interval", this.interval)
                          .toString();
    }

    public Price getUnitPrice() {
        return this.unitPrice;
    }

    public SimpleDateInterval getInterval() {
        return this.interval;
    }

}
