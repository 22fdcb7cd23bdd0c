/*
 * Checked client exception saying that the window for flagging available for substitution is
 * closed, holding the window's start and stop. The constructor builds a plain-text message from
 * both ends, while getResourceKeyArguments builds formatted ones.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AvailableForSubstitutionWindowClosedException extends ClientException {

    private final SimpleDateTime windowStart;
    private final SimpleDateTime windowStop;

    public AvailableForSubstitutionWindowClosedException(SimpleDateTime windowStart, SimpleDateTime windowStop) {
        super("Window for flagging available for substitution is closed. Start: " + windowStart + " Stop: " +
                windowStop);
        this.windowStart = windowStart;
        this.windowStop = windowStop;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

        // Each end becomes one string of formatted date, a space and formatted time, both taken
        // from getDateForDisplay, so the array has exactly two entries: start, then stop.
        String start = formatter.formatDate(windowStart.getDateForDisplay()) + " " +
                formatter.formatTime(windowStart.getDateForDisplay());
        String stop = formatter.formatDate(windowStop.getDateForDisplay()) + " " +
                formatter.formatTime(windowStop.getDateForDisplay());

        return new Object[]{start, stop};
    }
}
