/*
 * Adds a resource group override flag and an Optional key to BaseActivityUpdateDTO, in the same
 * way as MeetingCreateDTO. The key starts absent and its setter rejects null. equals defers first
 * to the base class, then requires the exact runtime class, then compares both added fields.
 */
package com.dorviren.clublead.server.booking.activity;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Objects;

public class MeetingUpdateDTO extends BaseActivityUpdateDTO {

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
        // Throws NullPointerException on null; use Optional.absent() for no key.
        Preconditions.checkNotNull(resourceGroupKey);
        this.resourceGroupKey = resourceGroupKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Because the runtime class must match exactly, a subclass instance never equals a plain
        // MeetingUpdateDTO.
        if (getClass() != obj.getClass())
            return false;
        MeetingUpdateDTO other = (MeetingUpdateDTO) obj;
        if (overrideResourceGroup != other.overrideResourceGroup)
            return false;
        if (!Objects.equals(resourceGroupKey, other.resourceGroupKey))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints the name and the group, colour and description settings through the base class
        // getters, then the two added fields.
        return "[MeetingUpdateDTO: name=" + getName() + " overrideActivityGroup="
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
