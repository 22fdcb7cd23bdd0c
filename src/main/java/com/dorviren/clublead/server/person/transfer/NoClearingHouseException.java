package com.dorviren.clublead.server.person.transfer;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * An exception thrown when there is no clearing house of the given type for a center.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class NoClearingHouseException extends ClientRuntimeException {
    /**
     * Both values are captured when the exception is built, so the message arguments can be
     * produced later without another lookup.
     */
    private final ClearingHouseType clearingHouseType;
    private final CenterInfo center;

    /**
     * Instantiates a new no clearing house exception.
     *
     * @param clearingHouseType the clearing house type
     * @param centerId the center id
     */
    public NoClearingHouseException(final ClearingHouseType clearingHouseType, final int centerId) {
        this.clearingHouseType = clearingHouseType;
        // The center is looked up once, at construction, through the global scope provider. Only
        // its name is used afterwards.
        this.center = ScopeProvider.getGlobal().getCenter(centerId);
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Message arguments are the clearing house type followed by the center name, in that
        // order.
        return new Object[] { clearingHouseType, center.getName() };
    }
}
