package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;
import java.util.Objects;

/**
 * An instance of this class represents the count of subscription prices grouped
 * according to the set of criteria encoded in the objects instance variable
 * {@link AggregatedSubscriptionPriceGroupCriteria}.
 *
 */
public final class AggregatedSubscriptionPriceGroupDTO implements Serializable {
    private static final long  serialVersionUID = -2979036470634043728L;

    private final AggregatedSubscriptionPriceGroupCriteria groupingCriteria;
    private final long count;

    /**
     * Neither argument is checked; a null groupingCriteria only fails later, when getClub() is
     * called.
     */
    public AggregatedSubscriptionPriceGroupDTO(
            final AggregatedSubscriptionPriceGroupCriteria groupingCriteria,
            final long count) {
        super();
        this.groupingCriteria = groupingCriteria;
        this.count = count;
    }

    @Override
    public int hashCode() {
        // The count is part of equality, so two groups with the same criteria but different counts
        // are unequal.
        return Objects.hash(getGroupingCriteria(), count);
    }

    @Override
    public boolean equals(final Object object) {
        if(object instanceof AggregatedSubscriptionPriceGroupDTO) {
            AggregatedSubscriptionPriceGroupDTO that = (AggregatedSubscriptionPriceGroupDTO) object;
            return Objects.equals(this.getGroupingCriteria(),   that.getGroupingCriteria()) &&
                   Objects.equals(this.count,                   that.count);
        }
        return false;
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("groupingCriteria", getGroupingCriteria())
                .add("count", count)
                .toString();
    }

    /**
     * @return the groupingCriteria
     */
    public AggregatedSubscriptionPriceGroupCriteria getGroupingCriteria() {
        return groupingCriteria;
    }

    /**
     * @return the count
     */
    public long getCount() {
        return count;
    }

    /**
     * @return The club associated with the grouping criteria.
     */
    public CenterInfo getClub() {
        // Throws NullPointerException if the DTO was built with null criteria.
        return groupingCriteria.getClub();
    }

}
