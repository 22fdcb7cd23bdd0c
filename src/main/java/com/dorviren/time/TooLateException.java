/*
 * A client exception saying a date falls after the date it was compared with. Both dates and an
 * optional comment become the arguments of the localized message, and a non-null comment selects a
 * separate resource key.
 */
package com.dorviren.time;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateException extends ClientException {

    private static final long serialVersionUID = -1394070574617498576L;
    private final SimpleDate lateDate;
    private final SimpleDate dateToCompare;
    private final String comment;

    public TooLateException(SimpleDate lateDate, SimpleDate dateToCompare) {
        this(lateDate, dateToCompare, null);
    }

    public TooLateException(SimpleDate lateDate, SimpleDate dateToCompare, String comment) {
        this.lateDate = lateDate;
        this.dateToCompare = dateToCompare;
        this.comment = comment;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The argument order is fixed: late date, compared date, then the comment, which is null
        // when absent.
        return new Object[] { lateDate, dateToCompare, comment };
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
