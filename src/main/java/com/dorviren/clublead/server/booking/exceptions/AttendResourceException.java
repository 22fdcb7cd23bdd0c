/*
 * Adds a resource key and name to AttendException, so that subclasses can name the restricted
 * resource in their message arguments and statuses. Unlike the reason, neither value is checked
 * for null.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Base for exceptions thrown if person does not comply with a restriction on a resource.
 */
public abstract class AttendResourceException extends AttendException {
    /**
     * Subclasses that format messages turn this key into a login name of type BOOKING_RESOURCE.
     */
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;

    public AttendResourceException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName, AttendFailureReason attendFailureReason) {
        super(person, attendFailureReason);
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    public String getResourceName() {
        return resourceName;
    }
}
