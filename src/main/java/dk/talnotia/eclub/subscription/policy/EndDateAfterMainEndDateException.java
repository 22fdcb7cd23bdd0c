package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when the passed end date is after the end date of the main subscription.
 */
public class EndDateAfterMainEndDateException extends ClientException {

    /**
     * Both dates are turned into strings for the message, so a null in either fails when the
     * arguments are built.
     */
    private final SimpleDate endDate;
    private final SimpleDate mainEndDate;

    public EndDateAfterMainEndDateException(SimpleDate endDate, SimpleDate mainEndDate) {
        this.endDate = endDate;
        this.mainEndDate = mainEndDate;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Order matters: the end date comes first, then the main subscription's end date.
        return new Object[] { endDate.toString(), mainEndDate.toString() };
    }

}
