/*
 * Client exception that wraps a failure from an external data fetch. It keeps the original cause,
 * and its details string is the only argument for the localized message.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OnlineDataDashBoardFetchException extends ClientException {
    private final String details;

    public OnlineDataDashBoardFetchException(Throwable cause, String details) {
        super(cause);
        this.details = details;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{details};
    }

    public String getDetails() {
        return details;
    }
}
