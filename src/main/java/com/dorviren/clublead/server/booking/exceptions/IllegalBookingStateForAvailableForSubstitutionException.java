/*
 * Booking-state exception for marking a booking available for substitution when it is not in the
 * one accepted state; its message arguments name both the current state and the required state.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown if a booking which is NOT in state {@link #VALID_BOOKING_STATE} is marked as <em>available for substitution</em>.
 */
@SuppressWarnings("serial")
public class IllegalBookingStateForAvailableForSubstitutionException extends IllegalBookingStateException
{
    /**
     * The only state named as valid; it is also the fourth message argument below.
     */
    public static final BookingState VALID_BOOKING_STATE = BookingState.ACTIVE;
    
    public IllegalBookingStateForAvailableForSubstitutionException(FederatedIntegerKey bookingKey, String bookingName, BookingState currentBookingState)
    {
        super(bookingKey, bookingName, currentBookingState);
    }
    
    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Adds a fourth argument to the base class's three, the localized text of
        // VALID_BOOKING_STATE, so the message shows the current state's text followed by the text
        // for ACTIVE.
        return new Object[] {
                getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                formatter.getGeneralBundle().getText(getBookingState()),
                formatter.getGeneralBundle().getText(VALID_BOOKING_STATE)};
    }
}
