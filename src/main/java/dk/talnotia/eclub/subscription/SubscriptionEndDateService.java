package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.Local;

/**
 * Local business interface, so only callers inside the same application can use it.
 */
@Local
public interface SubscriptionEndDateService {

    /**
     * Returns a new end date for the subscription based on the new date passed in.
     */
    SimpleDate findNewEndDate(SimpleDate originStartDate, SimpleDate originEndDate, SimpleDate newDate,
                              int currentPeriod);
}
