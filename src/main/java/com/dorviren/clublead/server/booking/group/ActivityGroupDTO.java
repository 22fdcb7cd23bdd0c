/*
 * Extends the create bean with a fixed integer key and an optional parent name, making it the
 * identified form of an activity group that can be merged, compared and sorted. override resolves
 * a node against a base: this object supplies the fallbacks, the argument supplies the preferred
 * values and the key of the result. Both inputs are left unmodified and a new instance is
 * returned. Equality adds the key to the inherited field comparison, while ordering goes by name
 * alone, ignoring case.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type argument ties override and compareTo to this class, so both operands are always
 * ActivityGroupDTO.
 */
public class ActivityGroupDTO extends ActivityGroupCreateDTO implements IScopeStructureDTO<ActivityGroupDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Starts absent; it is not part of equals and is not carried into the result of override.
     */
    private Optional<String> parentName = Optional.absent();


    private static final Logger log = LoggerFactory.getLogger(ActivityGroupDTO.class);

    /**
     * Set once in the constructor and returned by getKey and, wrapped, by getActivityGroupKey.
     */
    private final int key;

    public ActivityGroupDTO(int key) {
        this.key = key;
    }

    @Deprecated
    @Override
    public int getKey() {
        return key;
    }

    /**
     * @return the key of the top node of the structure this node belongs to
     */
    public int getRootKey() {
        // Example: a node with key 42 under top node 7 returns 7, and a node whose top node id is
        // null returns 42.
        return getTopNodeID() != null ? getTopNodeID() : key;
    }

    @Override
    public ActivityGroupDTO override(ActivityGroupDTO overriding) {
        // The result takes the overriding node's key, so it stands for that node with gaps filled
        // from this base.
        final ActivityGroupDTO resolved = new ActivityGroupDTO(overriding.getKey());

        // setFields comes from outside this class and runs before the group-specific fields are
        // set.
        setFields(resolved, overriding);
        // Nullable wrappers: a non-null value on the overriding node wins, and otherwise the base
        // value is kept, for example null over true gives true.
        resolved.setPublicParticipation(overriding.getPublicParticipation() == null ? this.getPublicParticipation() : overriding.getPublicParticipation());
        resolved.setBookableInKiosk(overriding.getBookableInKiosk() == null ? this.getBookableInKiosk() : overriding.getBookableInKiosk());
        resolved.setBookableOnWeb(overriding.getBookableOnWeb() == null ? this.getBookableOnWeb() : overriding.getBookableOnWeb());
        resolved.setBookableViaAPI(overriding.getBookableViaAPI() == null ? this.getBookableViaAPI() : overriding.getBookableViaAPI());
        resolved.setBookableViaMobileAPI(overriding.getBookableViaMobileAPI() == null ? this.getBookableViaMobileAPI() : overriding.getBookableViaMobileAPI());
        resolved.setBookableOnFrontdeskApp(overriding.getBookableOnFrontdeskApp() == null ? this.getBookableOnFrontdeskApp() : overriding.getBookableOnFrontdeskApp());
        resolved.setShowupByQRCode(overriding.getShowupByQRCode() == null ? this.getShowupByQRCode() : overriding.getShowupByQRCode());

        // Flagged fields: the flag is copied, and the key and name come from the overriding node
        // only when the flag is set, so a set flag with a null key gives null.
        resolved.setOverrideCreateBookingRoleKey(overriding.getOverrideCreateBookingRoleKey());
        resolved.setCreateBookingRoleKey(overriding.getOverrideCreateBookingRoleKey() ? overriding.getCreateBookingRoleKey() : this.getCreateBookingRoleKey());
        resolved.setCreateBookingRoleName(overriding.getOverrideCreateBookingRoleKey() ? overriding.getCreateBookingRoleName() : this.getCreateBookingRoleName());

        resolved.setOverrideEditBookingRoleKey(overriding.isOverrideEditBookingRoleKey());
        resolved.setEditBookingRoleKey(overriding.isOverrideEditBookingRoleKey() ? overriding.getEditBookingRoleKey() : this.getEditBookingRoleKey());
        resolved.setEditBookingRoleName(overriding.isOverrideEditBookingRoleKey() ? overriding.getEditBookingRoleName() : this.getEditBookingRoleName());

        resolved.setOverrideCancelBookingRoleKey(overriding.isOverrideCancelBookingRoleKey());
        resolved.setCancelBookingRoleKey(overriding.isOverrideCancelBookingRoleKey() ? overriding.getCancelBookingRoleKey() : this.getCancelBookingRoleKey());
        resolved.setCancelBookingRoleName(overriding.isOverrideCancelBookingRoleKey() ? overriding.getCancelBookingRoleName() : this.getCancelBookingRoleName());
        
        resolved.setOverrideHandleMultipleBookingsRoleKey(overriding.getOverrideHandleMultipleBookingsRoleKey());
        resolved.setHandleMultipleBookingsRoleKey(overriding.getOverrideHandleMultipleBookingsRoleKey() ? overriding.getHandleMultipleBookingsRoleKey() : this.getHandleMultipleBookingsRoleKey());
        resolved.setHandleMultipleBookingsRoleName(overriding.getOverrideHandleMultipleBookingsRoleKey() ? overriding.getHandleMultipleBookingsRoleName() : this.getHandleMultipleBookingsRoleName());

        resolved.setOverrideDescription(overriding.getOverrideDescription());
        resolved.setDescription(overriding.getOverrideDescription() ? overriding.getDescription() : this.getDescription());
        // Primitive flags cannot be null, so the overriding node's values are always taken.
        resolved.setAvailableForSubstitutionSupported(overriding.isAvailableForSubstitutionSupported());
        resolved.setShowupByMobileAPI(overriding.isShowupByMobileAPI());
        resolved.setWaitingListCapacityPercentage(overriding.isOverrideWaitingListCapacityPercentage() ? overriding.getWaitingListCapacityPercentage() : this.getWaitingListCapacityPercentage());
        resolved.setOverrideWaitingListCapacityPercentage(overriding.isOverrideWaitingListCapacityPercentage());
        resolved.setIndicateNewMembersInParticipantsList(overriding.isIndicateNewMembersInParticipantsList() == null ? this.isIndicateNewMembersInParticipantsList() : overriding.isIndicateNewMembersInParticipantsList());
        // Structural fields come from the base, not from the overriding node.
        resolved.setParentKey(this.getParentKey());
        resolved.setExternalId(this.getExternalId());
        resolved.setAvailabilityPeriodKey(this.getAvailabilityPeriodKey());
        return resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Runs the inherited field comparison before the key check, so two DTOs with equal keys
        // but different settings are not equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof ActivityGroupDTO)) {
            return false;
        }
        final ActivityGroupDTO other = (ActivityGroupDTO) obj;
        // The inherited hashCode stays consistent, because this equals only adds a further
        // condition to the inherited one.
        if (key != other.key) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("super", super.toString()).add("parentName", parentName).add("key",
                key).toString();
    }

    @Override
    public int compareTo(ActivityGroupDTO o) {
        // Names are compared ignoring case, so groups whose names differ only in case compare as
        // 0; a null name on this object throws NullPointerException.
        return getName().compareToIgnoreCase(o.getName());
    }

    public ActivityGroupKey getActivityGroupKey() {
        // Wraps the same int that getKey returns.
        return ActivityGroupKey.from(key);
    }

    public Optional<String> getParentName() {
        return parentName;
    }

    public void setParentName(Optional<String> parentName) {
        this.parentName = parentName;
    }
}
