/*
 * Immutable description of a price change to apply to a set of aggregated subscription price
 * groups. It holds the groups, the change type and value, an optional cap and limit flag, the
 * change date, an event config id and two flags. Nothing is validated: the boxed and object fields
 * may be null, and toString prints every value.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public final class AggregatedSubscriptionPriceChangeDTO implements Serializable {

    /**
     * Package-private and final, so code in this package can read these fields directly as well as
     * through the getters.
     */
    final Collection<AggregatedSubscriptionPriceGroupDTO> groups;
    final PriceChangeType type;
    final BigDecimal value;
    /**
     * How value and maxIncrease are read depends on type; they are only stored here.
     */
    final BigDecimal maxIncrease;
    /**
     * A boxed Boolean, so unlike the two primitive flags below it can be null and unboxing it
     * would throw.
     */
    final Boolean limitToCurrentPrice;
    final SimpleDate changeDate;
    /**
     * Boxed Integer that may be null, since the constructor does not check it.
     */
    final Integer eventConfigId;
    private final boolean individualDeductionDate;
    private final boolean bindingPriceChange;

    public AggregatedSubscriptionPriceChangeDTO(Collection<AggregatedSubscriptionPriceGroupDTO> groups, PriceChangeType type, BigDecimal value, BigDecimal maxIncrease, Boolean limitToCurrentPrice, SimpleDate changeDate, Integer eventConfigId, boolean individualDeductionDate, boolean bindingPriceChange) {
        this.groups = groups;
        this.type = type;
        this.value = value;
        this.maxIncrease = maxIncrease;
        this.limitToCurrentPrice = limitToCurrentPrice;
        this.changeDate = changeDate;
        this.eventConfigId = eventConfigId;
        this.individualDeductionDate = individualDeductionDate;
        this.bindingPriceChange = bindingPriceChange;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("groups", groups)
                .add("type", type)
                .add("value", value)
                .add("maxIncrease", maxIncrease)
                .add("limitToCurrentPrice", limitToCurrentPrice)
                .add("changeDate", changeDate)
                .add("eventConfigId", eventConfigId)
                .add("individualDeductionDate", individualDeductionDate)
                .add("bindingPriceChange", isBindingPriceChange())
                .toString();
    }

    public Collection<AggregatedSubscriptionPriceGroupDTO> getGroups() {
        return groups;
    }

    public PriceChangeType getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getMaxIncrease() {
        return maxIncrease;
    }

    public Boolean getLimitToCurrentPrice() {
        return limitToCurrentPrice;
    }

    public SimpleDate getChangeDate() {
        return changeDate;
    }

    public Integer getEventConfigId() {
        return eventConfigId;
    }

    public boolean isIndividualDeductionDate() {
        return individualDeductionDate;
    }

    public boolean isBindingPriceChange() {
        return bindingPriceChange;
    }

}
