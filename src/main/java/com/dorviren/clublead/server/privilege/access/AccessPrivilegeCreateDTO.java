/*
 * Carries the settings for a new access privilege as a mutable bean that callers fill through
 * setters. It implements CreateAccessPrivilegeParameters, as the update DTO does, so code that
 * takes that interface can read either DTO. The valid-from instant is derived from the millisecond
 * value inherited from BasePrivilegeCreateDTO. Equality and hashing cover only the fields declared
 * in this class.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.BasePrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.time.TimeSettingConfigCreateDTO;
import com.dorviren.privileges.CreateAccessPrivilegeParameters;

import dk.talnotia.eclub.util.TimeSetting;

import java.time.Instant;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A DTO describing an access privilege to be created in the frontend.
 */
public class AccessPrivilegeCreateDTO extends BasePrivilegeCreateDTO implements CreateAccessPrivilegeParameters {

    /**
     * Fixes the serialized form's version. Changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2325028307979187851L;
    private int groupId;
    private Integer maxOpen;
    private Integer inAdvanceThreshold;
    private boolean tentativeOnly;
    /**
     * Null means no cutoff configured; getTentativeCutoffTimeSetting then returns null instead of
     * calling into this object.
     */
    private TimeSettingConfigCreateDTO tentativeCutoffTime;
    private PrivilegeTimeSpanConfig timeConfig;
    private boolean requiresVerification;

    @Override
    public @NonNull Instant getValidFromInstant() {
        // Converts the inherited epoch-millisecond value. For example, 1500 gives an Instant 1.5
        // seconds after the epoch.
        return Instant.ofEpochMilli(getValidFrom());
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Integer getMaxOpen() {
        return maxOpen;
    }

    public void setMaxOpen(Integer maxOpen) {
        this.maxOpen = maxOpen;
    }

    public boolean isTentativeOnly() {
        return tentativeOnly;
    }

    /**
     * Only used when tentativeOnly is true. If set, this is the latest allowed time for when users creates a reservation for attending a class within out days the
     * of booking.
     */
    public @Nullable TimeSetting getTentativeCutoffTimeSetting() {
        return tentativeCutoffTime == null ? null : tentativeCutoffTime.getTimeSetting();
    }

    public void setTentativeOnly(boolean tentativeOnly) {
        this.tentativeOnly = tentativeOnly;
    }

    public PrivilegeTimeSpanConfig getTimeConfig() {
        return timeConfig;
    }

    public void setTimeConfig(PrivilegeTimeSpanConfig timeConfig) {
        this.timeConfig = timeConfig;
    }

    public void setTentativeCutoffTime(TimeSettingConfigCreateDTO tentativeCutoffTime) {
        this.tentativeCutoffTime = tentativeCutoffTime;
    }

    @Override
    public Integer getInAdvanceThreshold() {
        return inAdvanceThreshold;
    }

    public void setInAdvanceThreshold(Integer percentage) {
        // Stored unchanged; because the field is an Integer, null is accepted and means no
        // threshold is set.
        this.inAdvanceThreshold = percentage;
    }

    public boolean requiresVerification() {
        return requiresVerification;
    }

    public void setRequiresVerification(boolean requiresVerification) {
        this.requiresVerification = requiresVerification;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccessPrivilegeCreateDTO)) {
            return false;
        }
        AccessPrivilegeCreateDTO that = (AccessPrivilegeCreateDTO)o;
        // Compares only the seven fields declared here; inherited fields from
        // BasePrivilegeCreateDTO take no part. Because the check uses instanceof, an instance of a
        // subclass can compare equal to an instance of this class.
        return groupId == that.groupId &&
                tentativeOnly == that.tentativeOnly &&
                requiresVerification == that.requiresVerification &&
                Objects.equals(maxOpen, that.maxOpen) &&
                Objects.equals(inAdvanceThreshold, that.inAdvanceThreshold) &&
                Objects.equals(tentativeCutoffTime, that.tentativeCutoffTime) &&
                Objects.equals(timeConfig, that.timeConfig);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so objects that are equal always
        // produce equal hashes.
        return Objects.hash(groupId, maxOpen, inAdvanceThreshold, tentativeOnly, tentativeCutoffTime, timeConfig, requiresVerification);
    }
}
