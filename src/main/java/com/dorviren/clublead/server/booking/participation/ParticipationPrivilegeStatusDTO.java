/*
 * Holds how privileges apply to one participation: whether a privilege is needed at booking and at
 * show-up, the resolved privilege, the access products and the next available time, plus an
 * optional collection of all privileges. Values are set once in the constructor into final fields
 * and read back through getters. The list and the collection are stored and returned as passed,
 * not copied, so changes made through them are seen by every holder of the reference. Because the
 * class is Serializable, serializing it succeeds only if the objects it holds can be serialized
 * too.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class ParticipationPrivilegeStatusDTO implements Serializable
{
    private final boolean requiredWhenBooking;
    private final boolean requiredWhenShowup;
    private final ResolvedPrivilege privilege;
    private final List<AccessProductDTO> accessProducts;
    private final SimpleDateTime nextAvailable;
    private final Collection<ResolvedPrivilege> allPrivileges;

    public ParticipationPrivilegeStatusDTO(
            final boolean requiredWhenBooking,
            final boolean requiredWhenShowup,
            final ResolvedPrivilege privilege,
            final List<AccessProductDTO> accessProducts,
            final SimpleDateTime nextAvailable,
            final @Nullable Collection<ResolvedPrivilege> allPrivileges)
    {
        this.requiredWhenBooking = requiredWhenBooking;
        this.requiredWhenShowup = requiredWhenShowup;
        this.privilege = privilege;
        this.accessProducts = accessProducts;
        this.nextAvailable = nextAvailable;
        this.allPrivileges = allPrivileges;
    }

    /**
     * @return the requiredWhenBooking
     */
    public boolean isRequiredWhenBooking()
    {
        return requiredWhenBooking;
    }

    /**
     * @return the requiredWhenShowup
     */
    public boolean isRequiredWhenShowup()
    {
        return requiredWhenShowup;
    }

    /**
     * @return the privilege
     */
    public ResolvedPrivilege getPrivilege()
    {
        return privilege;
    }

    /**
     * @return the accessProducts
     */
    public List<AccessProductDTO> getAccessProducts()
    {
        return accessProducts;
    }

    /**
     * @return the nextAvailable
     */
    public SimpleDateTime getNextAvailable()
    {
        return nextAvailable;
    }

    /**
     * @return a collection of all privileges, or null
     */
    public Collection<ResolvedPrivilege> getAllPrivileges(){
        return allPrivileges;
    }

    @Override
    public String toString()
    {
        // Every field is printed, and a null field shows up as the text "null" through string
        // concatenation.
        return "ParticipationPrivilegeStatusDTO [requiredWhenBooking=" + requiredWhenBooking + ", requiredWhenShowup=" + requiredWhenShowup + ", privilege=" + privilege + ", accessProducts=" + accessProducts
            + ", nextAvailable=" + nextAvailable + ", allPrivileges=" + allPrivileges + "]";
    }
}
