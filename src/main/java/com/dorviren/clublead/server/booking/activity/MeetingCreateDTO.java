/*
 * Adds a resource group setting, an override flag plus an Optional key, to the fields of
 * BaseActivityCreateDTO. The key starts absent and its setter rejects null, so equals and toString
 * use it without a null check. equals first defers to the base class, then requires the exact same
 * runtime class, then compares the two added fields.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

public class MeetingCreateDTO extends BaseActivityCreateDTO implements Serializable {

    private boolean overrideResourceGroup;
    private Optional<Integer> resourceGroupKey = Optional.absent();


    public boolean getOverrideResourceGroup() {
        return overrideResourceGroup;
    }

    public void setOverrideResourceGroup(boolean overrideResourceGroup) {
        this.overrideResourceGroup = overrideResourceGroup;
    }

    public Optional<Integer> getResourceGroupKey() {
        return resourceGroupKey;
    }

    public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
        // Throws NullPointerException on null; pass Optional.absent() to clear the key instead.
        Preconditions.checkNotNull(resourceGroupKey);
        this.resourceGroupKey = resourceGroupKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The exact class test means a MeetingDTO never equals a MeetingCreateDTO, even when their
        // field values match.
        if (getClass() != obj.getClass())
            return false;
        MeetingCreateDTO other = (MeetingCreateDTO) obj;
        if (overrideResourceGroup != other.overrideResourceGroup)
            return false;
        if (!Objects.equals(resourceGroupKey, other.resourceGroupKey))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The key prints through Guava's Optional toString, as Optional.of(4) or
        // Optional.absent().
        return "[MeetingCreateDTO: topNodeID=" + getTopNodeID() + " scope="
                + getScope() + " name=" + getName() + " activityType="
                + getActivityType() + " overrideActivityGroup="
                + getOverrideActivityGroup() + " activityGroupKey="
                + getActivityGroupKey() + " overrideColourGroup="
                + getOverrideColourGroup() + " colourGroupKey="
                + getColourGroupKey() + " overrideDescription="
                + getOverrideDescription() + " description=" + getDescription()
                + " overrideDescriptionDocument="
                + getOverrideDescriptionDocument()
                + " descriptionDocument=" + getDescriptionDocument()
                + " overrideResourceGroup=" + overrideResourceGroup + " resourceGroupKey=" + resourceGroupKey + "]";
    }
}
