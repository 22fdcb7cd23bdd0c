package com.dorviren.privileges;

import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Parameters for creating a privilege set. getGroupId returns a boxed Integer, unlike the
 * primitive int in the access privilege parameters, so unboxing a null group id throws
 * NullPointerException. The scope is a plain Scope rather than a PrivilegeScopeSelection.
 */
public interface CreatePrivilegeSetParameters {
    /**
     * Returns the Scope of the new Privilege Set
     * 
     * @return the Scope of the new Privilege Set
     */
    Scope getScope();

    /**
     * Returns the name of the new Privilege Set
     *
     * @return the name of the new Privilege Set
     */
    String getName();

    /**
     * Returns the comment of the new Privilege Set
     *
     * @return the comment of the new  Privilege Set
     */
    String getComment();

    /**
     * Returns the frequency restriction of the new Privilege Set
     *
     * @return the frequency restriction of the new  Privilege Set
     */
    PrivilegeTimeRestriction getFrequencyRestriction();

    /**
     * Returns the time restriction of the new Privilege Set
     *
     * @return the time restriction of the new  Privilege Set
     */
    Schedule getTimeRestriction();

    /**
     * Returns the booking window restriction of the new Privilege Set
     *
     * @return the booking window restriction of the new  Privilege Set
     */
    Schedule getBookingWindowRestriction();

    /**
     * Returns the group id of the new Privilege Set
     *
     * @return the group id of the new  Privilege Set
     */
    Integer getGroupId();

    /**
     * Returns true if this group can be reused
     * 
     * @return true if this group can be reused
     */
    boolean isReusable();
}
