/*
 * Client error raised by FilteredCheckinsPluginCalculator.validate when the maximum visits value
 * is below the minimum.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class MinMaxVisitsException extends ClientRuntimeException {

    private final int minVisits;
    private final int maxVisits;

    public MinMaxVisitsException(int minVisits, int maxVisits) {
        this.minVisits = minVisits;
        this.maxVisits = maxVisits;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The arguments are returned minimum first, then maximum, for the message's resource key.
        return new Object[]{minVisits, maxVisits};
    }
}
