package com.dorviren.clublead.hardware.device.cardprinter;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Client exceptions for card printer devices
 *
 */
public class CardPrinterException extends ClientException {

    /**
     * Instantiates a new card printer exception with the given detail message and cause.
     *
     * @param message the detail message, may be {@code null}.
     * @param cause   the cause, may be {@code null}.
     */
    public CardPrinterException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiates a new card printer exception with the given detail message and no cause.
     *
     * @param message the detail message, may be {@code null}.
     */
    public CardPrinterException(String message) {
        super(message);
    }

    @Override
    public String getResourceKeyName() {
        // Used as the key for looking up the localized text, with the detail message as its only
        // argument.
        return "CardPrinter";
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
        final String msg = getMessage();
        // A null message gives null rather than an empty array, so the formatter sees no arguments
        // at all.
        return msg == null ? null : new Object[] { msg };
    }


}
