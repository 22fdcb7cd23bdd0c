/*
 * Abstract checked base for booking failures; it holds the booking's federated key and name, which
 * subclasses read through protected getters. The three constructors differ only in the key type
 * and in whether a message is passed up. The default getResourceKeyArguments gives the login name
 * and the name, and subclasses either extend that list or repeat it.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public abstract class BookingException extends ClientException {

    private final FederatedIntegerKey bookingKey;
    private final String bookingName;

    public BookingException(FederatedIntegerKey bookingKey, String bookingName) {
        this.bookingKey = bookingKey;
        this.bookingName = bookingName;
    }

    /**
     * Converts the BookingKey at once, so a null key throws NullPointerException here rather than
     * later.
     */
    public BookingException(BookingKey bookingKey, String bookingName) {
        this.bookingKey = bookingKey.toFederatedIntegerKey();
        this.bookingName = bookingName;
    }

    public BookingException(String message, FederatedIntegerKey bookingKey, String bookingName) {
        super(message);

        this.bookingKey = bookingKey;
        this.bookingName = bookingName;
    }

    protected FederatedIntegerKey getBookingKey() {
        return bookingKey;
    }

    protected String getBookingName() {
        return bookingName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The key must be non-null by now, or toLoginName throws while the arguments are built.
        return new Object[] {
            getBookingKey().toLoginName(LoginNameType.BOOKING),
            getBookingName()
        };
    }
}
