/*
 * Result of a price change: how many changes were applied and the groups as they stand afterwards,
 * both stored as given.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

public class AggregatedSubscriptionPriceChangeResultDTO implements Serializable {

    private static final long serialVersionUID = 1652633950515011059L;

    /**
     * A long count, so it cannot overflow for large batches of changes; it is not checked against
     * the size of updatedGroups.
     */
    private final long countOfAppliedChanges;
    private final List<AggregatedSubscriptionPriceGroupDTO> updatedGroups;

    /**
     * The list is kept by reference and not checked for null.
     */
    public AggregatedSubscriptionPriceChangeResultDTO(long countOfAppliedChanges, List<AggregatedSubscriptionPriceGroupDTO> updatedGroups) {
        this.countOfAppliedChanges = countOfAppliedChanges;
        this.updatedGroups = updatedGroups;
    }

    public List<AggregatedSubscriptionPriceGroupDTO> getUpdatedGroups() {
        return updatedGroups;
    }

    public long getCountOfAppliedChanges() {
        return countOfAppliedChanges;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("countOfAppliedChanges", countOfAppliedChanges)
                .add("updatedGroups", updatedGroups)
                .toString();
    }

}
