package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ar.CreditNoteException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception is thrown when a subscription is canceled and 1+ periods are billed. It provides the
 * period and the billed until date as resource key arguments for the UI.
 */
public class SubsequentPeriodsCancelationException extends CreditNoteException {
    private final SimpleDateInterval periodInterval;
    private final SimpleDate billedUntil;

    public SubsequentPeriodsCancelationException(SimpleDateInterval periodInterval, SimpleDate billedUntil) {
        this.periodInterval = periodInterval;
        this.billedUntil = billedUntil;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The order is fixed as period start, period end, then billed-until date. Both constructor
        // values must be non-null, since a null fails only here.
        return new Object[]{formatter.formatDate(periodInterval.getFromDate().getDateForDisplay()), formatter.formatDate(periodInterval.getToDate().getDateForDisplay()), formatter.formatDate(billedUntil.getDateForDisplay())};
    }
}
