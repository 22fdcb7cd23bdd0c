/*
 * Abstract booking exception that also records the booking's state and appends that state's
 * localized text to the booking key and name in its message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public abstract class IllegalBookingStateException extends BookingException
{
    private static final long serialVersionUID = 581131803031591431L;
    private final BookingState bookingState;

    public IllegalBookingStateException(FederatedIntegerKey bookingKey, String bookingName, BookingState bookingState)
    {
        super(bookingKey, bookingName);
        this.bookingState = bookingState;
    }
    
    /** Get this exception's booking state. */
    protected BookingState getBookingState()
    {
        return bookingState;
    }
    
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // The order is the booking key's login name, the booking name, then the state's text from
        // the formatter's general bundle, and a null booking key throws NullPointerException here.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                formatter.getGeneralBundle().getText(bookingState)};
    }
}
