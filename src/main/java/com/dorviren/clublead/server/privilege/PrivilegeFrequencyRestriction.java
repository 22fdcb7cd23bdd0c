/*
 * A frequency restriction for privileges that is always of calendar type and adds a flag for
 * restricting misuse by access group.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.TimeSpan;

import java.util.Objects;

public class PrivilegeFrequencyRestriction extends FrequencyRestriction {

    private final boolean restrictMisuseByAccessGroup;

    public PrivilegeFrequencyRestriction(final int count, final TimeSpan span, final boolean restrictMisuseByAccessGroup) {
        // The restriction type is fixed to CALENDAR, so callers choose only the count and the time
        // span.
        super(count, span, FrequencyRestrictionType.CALENDAR);
        this.restrictMisuseByAccessGroup = restrictMisuseByAccessGroup;
    }

    public boolean isRestrictMisuseByAccessGroup() {
        return restrictMisuseByAccessGroup;
    }

    @Override
    public int hashCode() {
        // The hash mixes the superclass hash with the flag, matching equals, which compares both.
        return Objects.hash(super.hashCode(), restrictMisuseByAccessGroup);
    }

    @Override
    public boolean equals(final Object object) {
        // Any other type, including a plain FrequencyRestriction with equal count and span, is
        // unequal, and so is null.
        if (object instanceof PrivilegeFrequencyRestriction) {
            if (!super.equals(object)) {
                return false;
            }
            final PrivilegeFrequencyRestriction that = (PrivilegeFrequencyRestriction) object;
            return restrictMisuseByAccessGroup == that.restrictMisuseByAccessGroup;
        }
        return false;
    }

    @Override
    public String toString() {
        // The superclass's own text is nested as a single field.
        return MoreObjects.toStringHelper(this)
                        .add("frequencyRestriction", super.toString())
                        .add("restrictMisuseByAccessGroup", restrictMisuseByAccessGroup)
                        .toString();
    }
}
