/*
 * Unchecked client error that carries device names for its message. As an application exception
 * with rollback, throwing it from an EJB rolls back the transaction and reaches the caller
 * unwrapped; subclasses do not inherit this.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class UsagePointInUseException extends ClientRuntimeException
{
    private final Collection<String> deviceNames;

    public UsagePointInUseException(Collection<String> deviceNames)
    {
        this.deviceNames = deviceNames;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Joins names with commas, e.g. A and B give "A, B"; an empty collection gives an empty
        // buffer.
        StringBuffer devices = new StringBuffer();
        for (String deviceName : deviceNames) {
            if (devices.length() > 0) {
                devices.append(", ");
            }
            devices.append(deviceName);
        }
        return new Object[] { devices };
    }
}
