package com.dorviren.server.access;

import com.dorviren.clublead.server.booking.resource.ResourceKey;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local EJB view, so only clients in the same application can call it. usagePointSourceKey, unlike
 * the other two parameters, is not marked non-null.
 */
@Local
public interface MemberEntryManagerService {
    /**
     * Checks if a member is allowed to enter, this is based on whether or not the members it's allowed to reuse access privileges for existing bookings
     * 
     * @param personKey personkey to check existing bookings for
     * @param usagePointSourceKey the cardkey or mobilekey to check in with
     * @param resourceKey the resourcekey (entry) to check in at
     * @return true if the user can enter
     */
    boolean isEntryAllowed( @NonNull PersonKey personKey, UsagePointSourceKey usagePointSourceKey, @NonNull ResourceKey resourceKey );
}
