/*
 * Configuration error carrying the bounds of a rejected percentage range, passed to the resource
 * text as two boxed integers with the from value first and no formatting applied.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidPercentageIntervalException extends ReceiverGroupConfigurationException
{
    private final int fromPercentage;

    private final int toPercentage;

    public InvalidPercentageIntervalException(final int fromPercentage, final int toPercentage)
    {
        this.fromPercentage = fromPercentage;
        this.toPercentage = toPercentage;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        return new Object[]{fromPercentage, toPercentage};
    }
}
