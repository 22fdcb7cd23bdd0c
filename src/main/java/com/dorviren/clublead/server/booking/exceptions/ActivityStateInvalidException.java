/*
 * Checked client exception that holds an activity name, its definition state and a time interval.
 * All three are set once in the constructor and read only by getResourceKeyArguments, which turns
 * them into message arguments through the formatter.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ActivityStateInvalidException extends ClientException {
    private final String activityName;
    private final DefinitionState state;
    private final TimeInterval interval;

    public ActivityStateInvalidException(String activityName, DefinitionState state, TimeInterval interval) {
        this.activityName = activityName;
        this.state = state;
        this.interval = interval;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The order is fixed: name, the state's text from the general bundle, then start date,
        // start time, stop date and stop time; a null interval throws NullPointerException here,
        // not in the constructor.
        return new Object[]{
                activityName,
                formatter.getGeneralBundle().getText(state),
                formatter.formatDate(interval.getStart()),
                formatter.formatTime(interval.getStart()),
                formatter.formatDate(interval.getStop()),
                formatter.formatTime(interval.getStop())
        };
    }
}
