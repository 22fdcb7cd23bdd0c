/*
 * Holds the result of an extension date computation: the allowed start interval, the chosen start
 * date, the latest end date and the termination stop dates fetched on the way. All fields are
 * final and there are no setters, but the map is kept as the same reference that was passed in.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Map;

public final class ComputedStartDateLimitations {

    private final SimpleDate earliestStartDate;
    private final SimpleDate latestStartDate;
    private final SimpleDate startDate;
    private final SimpleDate latestEndDate;
    // Termination stop dates fetched for extension sources without an end date
    private final Map<SubscriptionKey, SimpleDate> eftTerminationStopDates;


    /**
     * No argument is checked, and any of the dates may be null. The map is not copied, so later
     * changes to the caller's map show through getEftTerminationStopDates.
     */
    public ComputedStartDateLimitations(
            final SimpleDate earliestStartDate, final SimpleDate latestStartDate, final SimpleDate startDate, final SimpleDate latestEndDate,
            final Map<SubscriptionKey, SimpleDate> eftTerminationStopDates ) {
        this.earliestStartDate = earliestStartDate;
        this.latestStartDate = latestStartDate;
        this.startDate = startDate;
        this.latestEndDate = latestEndDate;
        this.eftTerminationStopDates = eftTerminationStopDates;
    }


    public SimpleDate getEarliestStartDate() {
        return earliestStartDate;
    }


    public SimpleDate getLatestStartDate() {
        return latestStartDate;
    }


    public SimpleDate getStartDate() {
        return startDate;
    }


    public SimpleDate getLatestEndDate() {
        return latestEndDate;
    }


    public Map<SubscriptionKey, SimpleDate> getEftTerminationStopDates() {
        return eftTerminationStopDates;
    }

}
