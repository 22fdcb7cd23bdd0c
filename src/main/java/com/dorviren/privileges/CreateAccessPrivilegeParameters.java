package com.dorviren.privileges;

import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;

import dk.talnotia.eclub.util.TimeSetting;

import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Parameters for creating an access privilege. There are two validFrom accessors:
 * getValidFromInstant is declared non-null, while getValidFrom returns a boxed Long with no
 * nullness annotation.
 */
public interface CreateAccessPrivilegeParameters {
    /**
     * Returns the Scope of the new Access Privilege
     * 
     * @return the Scope of the new Access Privilege
     */
    PrivilegeScopeSelection getValidFor();

    /**
     * Returns the validFrom of the new Access Privilege
     * 
     * @return the validFrom of the new Access Privilege
     */
    @NonNull
    Instant getValidFromInstant();

    /**
     * Returns the id of the PrivilegeGroup the new Access Privilege will belong to
     * 
     * @return the id of the PrivilegeGroup the new Access Privilege will belong to
     */
    int getGroupId();

    /**
     * Returns the max times the new Access Privilege can be used
     * 
     * @return the max times the new Access Privilege can be used
     */
    Integer getMaxOpen();

    /**
     * Returns the new Access Privilege's tentativeOnly state
     * 
     * @return the new Access Privilege's tentativeOnly state
     */
    boolean isTentativeOnly();

    /**
     * Returns the TimeSetting for the new Access Privilege's TentativeCutoffTime
     * 
     * @return the TimeSetting for the new Access Privilege's TentativeCutoffTime
     */
    @Nullable
    TimeSetting getTentativeCutoffTimeSetting();

    /**
     * Returns the PrivilegeTimeConfig for the new Access Privilege
     * 
     * @return the PrivilegeTimeConfig for the new Access Privilege
     */
    PrivilegeTimeSpanConfig getTimeConfig();

    /**
     * Returns how long in advance the new Access Privilege needs to be booked
     * 
     * @return how long in advance the new Access Privilege needs to be booked
     */
    Integer getInAdvanceThreshold();

    /**
     * Returns true if the new Access Privilege uses the VerificationProcess
     * 
     * @return true if the new Access Privilege uses the VerificationProcess otherwise false
     */
    boolean requiresVerification();

    /**
     * Returns the validFrom of the new Access Privilege
     * 
     * @return the validFrom of the new Access Privilege
     */
    Long getValidFrom();
}
