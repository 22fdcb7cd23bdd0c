/*
 * Client exception that keeps an activity key, activity name and center key and offers them as
 * arguments for a localized message, instead of passing a message string to the parent.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MissingResourceException extends ClientException
{
    private final ActivityKey activityKey;
    private final CenterKey centerKey;
    private final String activityName;

    public MissingResourceException(ActivityKey activityKey, String activityName, CenterKey centerKey)
    {
        this.activityKey = activityKey;
        this.activityName = activityName;
        this.centerKey = centerKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter)
    {
        // The arguments come in the order key, name, center number, with the center key turned
        // into an int, so a null centerKey here throws NullPointerException.
        return new Object[] { this.activityKey, this.activityName, this.centerKey.toInt() };
    }
}
