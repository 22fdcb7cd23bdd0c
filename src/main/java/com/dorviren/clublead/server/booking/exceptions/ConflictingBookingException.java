/*
 * Unchecked client exception carrying a booking's federated key and name, with an optional detail
 * message. Throwing it from a bean method rolls back the EJB transaction, and its message
 * arguments render the key as a booking login name.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Because inherited is false, subclasses do not get the rollback marking from this annotation
 * unless they declare their own.
 */
@ApplicationException(rollback = true, inherited = false)
public class ConflictingBookingException extends ClientRuntimeException
{

    private final FederatedIntegerKey bookingKey;
    private final String bookingName;

    public ConflictingBookingException(final FederatedIntegerKey bookingKey, final String bookingName)
    {
        this.bookingKey = bookingKey;
        this.bookingName = bookingName;
    }

    public ConflictingBookingException(final String message, final FederatedIntegerKey bookingKey, final String bookingName)
    {
        super(message);
        this.bookingKey = bookingKey;
        this.bookingName = bookingName;
    }

    /**
     * These protected accessors let subclasses build their own argument arrays from the same key
     * and name.
     */
    protected FederatedIntegerKey getBookingKey()
    {
        return this.bookingKey;
    }

    protected String getBookingName()
    {
        return this.bookingName;
    }

    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // A null bookingKey throws NullPointerException here, because toLoginName is called on it;
        // the constructors do not check for null.
        return new Object[]
        { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName() };
    }

}
