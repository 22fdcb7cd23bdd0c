/*
 * Signals that a request asked to process more items than a configured limit allows. The limit is
 * fixed at construction and is used both as the only localization argument and in the English
 * message text.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class WorkingSetLimitExceededException extends ClientException {

    private final long workingSetLimit;

    public WorkingSetLimitExceededException(long limitCount) {
        workingSetLimit = limitCount;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The formatter is not consulted; the raw long is passed boxed.
        return new Object[] { getWorkingSetLimit() };
    }

    @Override
    public String getMessage() {
        return "The configuration does not allow processing that many items at once. The limit is: " + getWorkingSetLimit();
    }

    /**
     * @return max items the given configuration allows processing at once.
     */
    public long getWorkingSetLimit() {
        return workingSetLimit;
    }
}
