/*
 * Client exception for rejected search input. It has no cause and passes its details text as the
 * single argument for the localized message.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OnlineDataSearchParameterException extends ClientException {

    private final String details;

    public OnlineDataSearchParameterException(String details) {
        this.details = details;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ details };
    }

    public String getDetails() {return details;}
}
