/*
 * Caps the latest allowed date for a subscription freeze at the creation date plus an optional
 * time span, unless the caller may override that limit.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionFreezePeriodCalculator {

    public @Nullable SimpleDate calculateConstrainedLatestDate(@Nullable SimpleDate latestPossibleDate, @NonNull SimpleDate subscriptionCreationDate, @Nullable TimeSpan startDateLimitation, boolean canOverrideStartDateLimitation) {
        if (startDateLimitation != null && !canOverrideStartDateLimitation) {
            SimpleDate latestDateLimitation = subscriptionCreationDate.add(startDateLimitation);
            // A null latest date means no bound yet, so the cap becomes the bound. Otherwise the
            // earlier of the two wins: if the span ends after the given date, the given date is
            // kept.
            if (latestPossibleDate == null || latestDateLimitation.before(latestPossibleDate)) {
                latestPossibleDate = latestDateLimitation;
            }
        }
        return latestPossibleDate;
    }

}
