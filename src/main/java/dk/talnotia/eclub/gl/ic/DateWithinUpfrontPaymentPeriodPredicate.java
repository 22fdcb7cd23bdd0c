/*
 * Static helpers that test whether a date falls inside any up-front-payment subscription period
 * part. Each bind overload fixes one argument of test and returns a Predicate over the other. test
 * streams the parts through filterOnInitialPeriod, which needs both an up-front type and an
 * interval that includes the date. An empty collection yields false.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.function.Predicate;

public class DateWithinUpfrontPaymentPeriodPredicate
{
    private DateWithinUpfrontPaymentPeriodPredicate()
    {
    }

    public static Predicate<Collection<SubscriptionPeriodPartInfoTO>> bind( SimpleDate date )
    {
        return periods -> test( periods, date );
    }

    public static Predicate<SimpleDate> bind( Collection<SubscriptionPeriodPartInfoTO> parts )
    {
        return date -> test( parts, date );
    }

    public static boolean test( Collection<SubscriptionPeriodPartInfoTO> periods, SimpleDate date )
    {
        final Predicate<? super SubscriptionPeriodPartInfoTO> predicate = filterOnInitialPeriod( date );

        return periods.stream().anyMatch( predicate );
    }

    public static Predicate<? super SubscriptionPeriodPartInfoTO> filterOnInitialPeriod( SimpleDate date )
    {
        return period -> ( period.getType().isUpFrontPayment()
                                 && period.getInterval().includes( date ) );
    }
}
