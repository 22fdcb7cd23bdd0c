/*
 * Carries changed settings for an existing access privilege, which is identified by the id passed
 * to the base update class. It exposes the same CreateAccessPrivilegeParameters view as the create
 * DTO. Unlike the create DTO, it keeps its own valid-from value as an Instant, converted from
 * epoch milliseconds on set and back on get. For that reason, setValidFrom must be called before
 * either valid-from getter is used.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.BasePrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.time.TimeSettingConfigUpdateDTO;
import com.dorviren.privileges.CreateAccessPrivilegeParameters;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.util.TimeSetting;

import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class AccessPrivilegeUpdateDTO extends BasePrivilegeUpdateDTO implements CreateAccessPrivilegeParameters {

    private int groupId;
    private Integer maxOpen;
    private Integer inAdvanceThreshold;
    private boolean tentativeOnly;
    private TimeSettingConfigUpdateDTO tentativeCutoffTime;
    private PrivilegeTimeSpanConfig timeConfig;
    private boolean requiresVerification;
    /**
     * Null until setValidFrom is called; both valid-from getters depend on it being set.
     */
    private Instant validFrom;

    public AccessPrivilegeUpdateDTO(int id) {
        // Passes the id of the privilege being updated to BasePrivilegeUpdateDTO, which keeps it.
        super(id);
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
        // Returns null when no cutoff DTO was set; otherwise it delegates to that DTO for the
        // TimeSetting.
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

    public TimeSettingConfigUpdateDTO getTentativeCutoffTime() {
        return tentativeCutoffTime;
    }

    public void setTentativeCutoffTime(TimeSettingConfigUpdateDTO tentativeCutoffTime) {
        this.tentativeCutoffTime = tentativeCutoffTime;
    }

    @Override
    public @NonNull Instant getValidFromInstant() {
        // Returns the stored Instant directly, so it is null if setValidFrom was never called,
        // despite the @NonNull annotation.
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        // Millisecond input round-trips exactly. For example, setValidFrom(1500) stores an Instant
        // 1.5 seconds after the epoch, and getValidFrom then returns 1500.
        this.validFrom = Instant.ofEpochMilli(validFrom);
    }

    @Override
    public Integer getInAdvanceThreshold() {
        return inAdvanceThreshold;
    }

    public void setInAdvanceThreshold(Integer percentage) {
        this.inAdvanceThreshold = percentage;
    }

    public boolean requiresVerification() {
        return requiresVerification;
    }

    public Long getValidFrom() {
        // Converts the Instant back to epoch milliseconds and boxes the result as a Long. If
        // setValidFrom was never called, this throws NullPointerException.
        return validFrom.toEpochMilli();
    }

    public void setRequiresVerification(boolean requiresVerification) {
        this.requiresVerification = requiresVerification;
    }

    @Override
    public String toString() {
        // Embeds the superclass's string under the "super" key, then the fields declared here.
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("groupId", groupId)
                .add("maxOpen", maxOpen)
                .add("inAdvanceThreshold", inAdvanceThreshold)
                .add("tentativeOnly", tentativeOnly)
                .add("tentativeCutoffTime", tentativeCutoffTime)
                .add("timeConfig", timeConfig)
                .add("requiresVerification", requiresVerification)
                .toString();
    }

}
