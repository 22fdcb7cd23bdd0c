package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.subscription.sale.ResolvedSubscriptionSalesPeriod;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Helps calculate the number of binding periods
 */
public class ClipcardSubscriptionPeriodsCalculator {

    /**
     * Counts the number of periods in the specified timespan, from startDate to endDate not included
     */
    public static Integer countPeriods(SimpleDate startDate, SimpleDate endDate, TimeSpan period) {
        // Example with a one-month period from the 1st of January: end on the 1st of April gives
        // 3, end on the 15th of February gives 2, since a partial period counts as whole; equal
        // dates give 0.
        Integer count = 0;
        SimpleDate tmpDate = startDate;
        // The period must move the date forward, or this loop never ends.
        while (tmpDate.before(endDate)) {
            tmpDate = tmpDate.add(period);
            count++;
        }
        return count;
    }

    /**
     * Count the number of binding periods from the end of the initial period, or from the start date if there is none, to the end of the binding period
     * @param initial The initial period
     * @param bindingStartDate The date counted from when there is no initial period
     * @param bindingEndDate The date when the binding of the clipcard ends
     * @param period The period
     * @return Number of binding periods
     */
    public static Integer countBindingPeriodsSinceInitialPeriod(@Nullable ResolvedSubscriptionSalesPeriod initial, SimpleDate bindingStartDate, SimpleDate bindingEndDate, TimeSpan period) {
        // With an initial period, counting starts at the end date of its interval instead of
        // bindingStartDate.
        return countPeriods(initial == null ? bindingStartDate : initial.getInterval().getToDate(), bindingEndDate, period);
    }
}
