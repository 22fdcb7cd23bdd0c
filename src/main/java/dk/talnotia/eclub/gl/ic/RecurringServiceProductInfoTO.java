/*
 * Describes a recurring service being sold as product info, built only through two factories that
 * fill different fields. from starts a new service from a definition key and start date and leaves
 * the pending key null. activateExisting points at a pending recurring service and a billed-until
 * date, leaving the definition key, start date, stop date and original key null. Nullable fields
 * are handed out as java.util.Optional, but getDefinitionKey and getStartDate return their fields
 * directly and give null for an activated existing service. getDetailsText turns the dates into
 * the text shown for the item.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.person.recurringservice.RecurringServiceKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class RecurringServiceProductInfoTO extends ProductInfoTO {

    /**
     * Set only by activateExisting; exactly one of this and definitionKey is non-null, since each
     * factory requires one and passes null for the other.
     */
    private final RecurringServiceKey pendingRecurringServiceKey;
    private final BigDecimal renewalPrice;
    private final RecurringServiceDefinitionKey definitionKey;
    private final SimpleDate startDate;
    private final @Nullable SimpleDate billedUntilDate;
    private final @Nullable SimpleDate stopDate;
    private final @Nullable RecurringServiceKey originalRecurringServiceKey;

    public static RecurringServiceProductInfoTO from(
            RecurringServiceDefinitionKey definitionKey,
            SimpleDate startDate,
            @Nullable SimpleDate billedUntilDate,
            BigDecimal renewalPrice,
            @Nullable SimpleDate stopDate,
            @Nullable RecurringServiceKey originalRecurringServiceKey) {
        Objects.requireNonNull(definitionKey, "definitionKey must not be null");
        Objects.requireNonNull(startDate, "startDate must not be null");
        Objects.requireNonNull(renewalPrice, "renewalPrice must not be null");

        return new RecurringServiceProductInfoTO(definitionKey, startDate, billedUntilDate, null,
                renewalPrice, stopDate, originalRecurringServiceKey);
    }

    public static RecurringServiceProductInfoTO activateExisting(
            RecurringServiceKey pendingRecurringServiceKey,
            SimpleDate billedUntilDate,
            BigDecimal renewalPrice) {
        Objects.requireNonNull(pendingRecurringServiceKey, "pendingRecurringServiceKey must not be null");
        // Requiring billedUntilDate here, and startDate in from, ensures that at least one of the
        // two dates is set, so getDetailsText never dereferences a null date.
        Objects.requireNonNull(billedUntilDate, "billedUntilDate must not be null");
        Objects.requireNonNull(renewalPrice, "renewalPrice must not be null");

        // The arguments follow the private constructor's order, where the pending key comes
        // fourth, after billedUntilDate, unlike this factory's parameter order.
        return new RecurringServiceProductInfoTO(null, null, billedUntilDate,
                pendingRecurringServiceKey, renewalPrice, null, null);
    }

    private RecurringServiceProductInfoTO(
            RecurringServiceDefinitionKey definitionKey,
            SimpleDate startDate,
            @Nullable SimpleDate billedUntilDate,
            RecurringServiceKey pendingRecurringServiceKey,
            BigDecimal renewalPrice,
            @Nullable SimpleDate stopDate,
            @Nullable RecurringServiceKey originalRecurringServiceKey) {
        this.definitionKey = definitionKey;
        this.startDate = startDate;
        this.billedUntilDate = billedUntilDate;
        this.pendingRecurringServiceKey = pendingRecurringServiceKey;
        this.renewalPrice = renewalPrice;
        this.stopDate = stopDate;
        this.originalRecurringServiceKey = originalRecurringServiceKey;
    }

    public RecurringServiceDefinitionKey getDefinitionKey() {
        return this.definitionKey;
    }

    /**
     * For example, from with a start date and no billed-until date shows only the start date, and
     * from with both shows them joined by a hyphen; activateExisting always shows only the
     * billed-until date because its start date is null.
     */
    @Override
    public String getDetailsText(LocalizableArgumentsFormatter formatter) {
        // Shows only the start date when no billed-until date is set. Otherwise it shows the range
        // "start - billedUntil", or only the billed-until date when no start date is set.
        if (billedUntilDate == null) {
            return formatter.formatDate(startDate.getDateForDisplay());
        } else if (startDate == null) {
            return formatter.formatDate(billedUntilDate.getDateForDisplay());
        } else {
            return formatter.formatDate(startDate.getDateForDisplay()) + " - " +
                    formatter.formatDate(billedUntilDate.getDateForDisplay());
        }
    }

    @Override
    public String toString() {
        return "RecurringServiceProductInfoTO{" +
                "definitionKey=" + definitionKey +
                ", startDate=" + startDate +
                ", billedUntilDate=" + billedUntilDate +
                ", pendingRecurringServiceKey=" + pendingRecurringServiceKey +
                ", stopDate=" + stopDate +
                "} " + super.toString();
    }

    /**
     * Empty for services made by from and present for those made by activateExisting.
     */
    public Optional<RecurringServiceKey> getPendingRecurringServiceKey() {
        return Optional.ofNullable(pendingRecurringServiceKey);
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public Optional<SimpleDate> getBilledUntilDate() {
        return Optional.ofNullable(billedUntilDate);
    }

    public BigDecimal getRenewalPrice() {
        return renewalPrice;
    }

    public Optional<SimpleDate> getStopDate() {
        return Optional.ofNullable(stopDate);
    }

    public Optional<RecurringServiceKey> getOriginalRecurringServiceKey() {
        return Optional.ofNullable(originalRecurringServiceKey);
    }
}
