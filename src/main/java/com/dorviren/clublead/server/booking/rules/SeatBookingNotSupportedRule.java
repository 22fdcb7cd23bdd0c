/*
 * Passes only when the booking's activity reports seat booking as NOT_SUPPORTED; any other support
 * type fails with an exception about changing the activity of a seat booking.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.exceptions.CannotChangeActivityWithSeatBookingException;

import dk.talnotia.eclub.util.ClientException;

/**
 * Valid if the activity of the booking doesn't support seat booking.
 */
public class SeatBookingNotSupportedRule extends BaseBookingRule {


    @Override
    public boolean isValid(final BookingRulesData data) {

        // The activity must be non-null here.
        return data.getActivity().getSeatBookingSupport() == SeatBookingSupportType.NOT_SUPPORTED;
    }

    @Override
    public ClientException getException(final BookingRulesData data) {

        return new CannotChangeActivityWithSeatBookingException(data.getBookingKey(), data.getBookingName());
    }
}
