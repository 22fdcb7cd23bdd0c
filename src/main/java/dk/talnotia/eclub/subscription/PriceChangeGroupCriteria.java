/*
 * Holds an immutable set of choices for changing the price of a group: the new price, a variance,
 * the date it takes effect, an optional event configuration and two flags. Values are fixed at
 * construction and read back through getters. Because equals and hashCode compare all six fields,
 * two criteria built from the same inputs can act as the same map key or set element.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public final class PriceChangeGroupCriteria implements Serializable {

    private final BigDecimal newPrice;
    private final BigDecimal variance;
    private final SimpleDate changeDate;
    private final Optional<EventConfigurationDTO> eventConfig;
    private final boolean individualDeductionDate;
    private final boolean bindingPriceChange;

    /**
     * Only eventConfig is checked here. The prices, the date and the flags are stored as given, so
     * a null in any other reference field passes straight through to its getter.
     */
    public PriceChangeGroupCriteria(final BigDecimal newPrice, final BigDecimal variance, final SimpleDate changeDate,
                                    final Optional<EventConfigurationDTO> eventConfig, final boolean individualDeductionDate,
                                    final boolean bindingPriceChange) {
        this.newPrice = newPrice;
        this.variance = variance;
        this.changeDate = changeDate;
        // A missing event configuration must be passed as Optional.absent(), since a null here
        // makes checkNotNull throw NullPointerException.
        this.eventConfig = Preconditions.checkNotNull(eventConfig);
        this.individualDeductionDate = individualDeductionDate;
        this.bindingPriceChange = bindingPriceChange;
    }

    public BigDecimal getNewPrice() {
        return newPrice;
    }

    public BigDecimal getVariance() {
        return variance;
    }

    public SimpleDate getChangeDate() {
        return changeDate;
    }

    public Optional<EventConfigurationDTO> getEventConfig() {
        return eventConfig;
    }

    public boolean isIndividualDeductionDate() {
        return individualDeductionDate;
    }

    public boolean isBindingPriceChange() {
        return bindingPriceChange;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("newPrice", newPrice)
                .add("variance", variance)
                .add("changeDate", changeDate)
                .add("eventConfig", eventConfig)
                .add("individualDeductionDate", individualDeductionDate)
                .add("bindingPriceChange", bindingPriceChange)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps the two consistent.
        return Objects.hash(newPrice, variance, changeDate, eventConfig, individualDeductionDate, bindingPriceChange);
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof PriceChangeGroupCriteria) {
            final PriceChangeGroupCriteria that = (PriceChangeGroupCriteria) object;
            // BigDecimal.equals counts scale, so prices of 10.0 and 10.00 make two criteria
            // unequal. The booleans are boxed for Objects.equals, and a null argument fails
            // instanceof and falls through to return false.
            return Objects.equals(this.newPrice, that.newPrice)
                    && Objects.equals(this.variance, that.variance)
                    && Objects.equals(this.changeDate, that.changeDate)
                    && Objects.equals(this.eventConfig, that.eventConfig)
                    && Objects.equals(this.individualDeductionDate, that.individualDeductionDate)
                    && Objects.equals(this.bindingPriceChange, that.bindingPriceChange);
        }
        return false;
    }
}
