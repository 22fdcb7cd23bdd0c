/*
 * Identified staff group: the create fields plus a fixed int key, with root lookup, merging,
 * equality, debug text and name ordering.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public class StaffGroupDTO extends StaffGroupCreateDTO implements IScopeStructureDTO<StaffGroupDTO> {

    private final int key;

    public StaffGroupDTO(int theId) {
        key = theId;
    }

    @Override
    public int getKey() {
        return key;
    }

    /**
     * @return the key of the top node of the structure this node belongs to
     */
    public int getRootKey() {
        // A node with no top node id is its own root. With topNodeID null and key 7 the result is
        // 7; with topNodeID 3 it is 3.
        return getTopNodeID() != null ? getTopNodeID() : key;
    }

    @Override
    public StaffGroupDTO override(StaffGroupDTO other) {
        // The merged copy takes the other DTO's key. For salary and external reference, the other
        // DTO's value wins unless it is null, in which case this one's value is kept. For example,
        // this salary 250 and other's null give 250.
        StaffGroupDTO merged = new StaffGroupDTO(other.getKey());
        setFields(merged, other);
        merged.setDefaultSalary(other.getDefaultSalary() != null ? other.getDefaultSalary() : getDefaultSalary());
        merged.setExternalReference(other.getExternalReference() != null ? other.getExternalReference() : getExternalReference());
        merged.setCommissionable(getCommissionable());
        return merged;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof StaffGroupDTO)) {
            return false;
        }
        if (!super.equals(otherObject)) {
            return false;
        }
        StaffGroupDTO that = (StaffGroupDTO) otherObject;
        // Once the inherited fields match, the key must match too, so two groups with the same
        // data but different keys are unequal.
        return key == that.key;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), key);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("defaultSalary", getDefaultSalary())
                .add("externalReference", getExternalReference())
                .add("topNodeID", getTopNodeID())
                .add("scope", getScope())
                .add("name", getName())
                .add("state", getState())
                .add("commissionable", getCommissionable())
                .toString();
    }

    @Override
    public int compareTo(StaffGroupDTO other) {
        // Orders by name alone, ignoring case, so "alpha" and "Alpha" compare as 0 whatever their
        // keys.
        return getName().compareToIgnoreCase(other.getName());
    }
}
