/*
 * Decides whether a date interval overlaps an upfront-payment period. It checks either a
 * collection of period info objects or a single subscription period part.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

/**
 * Checks if an interval overlaps an upfront payment period.
 *
 */
public class StartOrEndDateWithinUpfrontPaymentPeriodPredicate {
    /**
     * Private so the class holds only static tests and cannot be instantiated.
     */
    private StartOrEndDateWithinUpfrontPaymentPeriodPredicate() {

    }

    /**
     * True as soon as any period is an upfront-payment period that overlaps the interval. An empty
     * collection gives false.
     */
    public static boolean test(Collection<SubscriptionPeriodPartInfoTO> periods, SimpleDateInterval simpleDateInterval) {
        return periods.stream()
                .anyMatch(p -> p.getType()
                        .isUpFrontPayment() && p.getInterval()
                        .overlaps(simpleDateInterval));

    }

    /**
     * The type is checked first, so overlaps runs only for upfront-payment parts.
     */
    public static boolean test(SubscriptionPeriodPart p, SimpleDateInterval simpleDateInterval) {
        return p.getType()
                .isUpFrontPayment()
                && p.getInterval()
                .overlaps(simpleDateInterval);

    }

}
