/*
 * A client exception saying a date falls before the date it was compared with. Both dates and an
 * optional comment become the arguments of the localized message, and a non-null comment selects a
 * separate resource key.
 */
package com.dorviren.time;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooEarlyException extends ClientException {

    private static final long serialVersionUID = 4326656803814038288L;
    private final SimpleDate earlyDate;
    private final SimpleDate dateToCompare;
    private final String comment;

    public TooEarlyException(SimpleDate earlyDate, SimpleDate dateToCompare) {
        this(earlyDate, dateToCompare, null);
    }

    public TooEarlyException(SimpleDate earlyDate, SimpleDate dateToCompare, String comment) {
        this.earlyDate = earlyDate;
        this.dateToCompare = dateToCompare;
        this.comment = comment;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The argument order is fixed: early date, compared date, then the comment, which is null
        // when absent.
        return new Object[] { earlyDate, dateToCompare, comment };
    }

    @Override
    public String getResourceKeyName() {
        String resourceKeyName = super.getResourceKeyName();
        // With a comment the key gets a suffix, so a base key K becomes K.commented; without one,
        // K is used unchanged.
        if (comment != null) {
            return resourceKeyName + ".commented";
        } else {
            return resourceKeyName;
        }
    }
     
}
