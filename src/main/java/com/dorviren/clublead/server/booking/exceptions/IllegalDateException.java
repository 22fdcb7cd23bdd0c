/*
 * Client exception reporting a rejected date, which reaches messages only as its string form.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class IllegalDateException extends ClientException
{
    private final SimpleDate illegalDate;

    public IllegalDateException(SimpleDate illegalDate)
    {
        this.illegalDate = illegalDate;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Returns a String array holding the date's toString form, so a null date throws
        // NullPointerException here rather than at construction.
        return new String[] { illegalDate.toString() };
    }

}
