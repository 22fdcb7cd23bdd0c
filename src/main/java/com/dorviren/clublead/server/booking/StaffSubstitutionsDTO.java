package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.person.SingleStaffChangeDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains a map from {@link SimpleActivityStaffConfiguration} to {@link SingleStaffChangeDTO}
 * instances.
 */
public class StaffSubstitutionsDTO implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Each configuration holds a single list of changes. Keys are matched with
     * SimpleActivityStaffConfiguration equals and hashCode.
     */
    private final Map<SimpleActivityStaffConfiguration, List<SingleStaffChangeDTO>> staffChanges =
            new HashMap<>();

    /**
     * Adds staff changes for a given {@link SimpleActivityStaffConfiguration}.
     * 
     * @param configurationKey {@link SimpleActivityStaffConfiguration} for that the staff changes
     *            are valid for.
     * @param staffChanges The staff changes to be filled.
     */
    public void addStaffChanges(SimpleActivityStaffConfiguration configurationKey,
            List<SingleStaffChangeDTO> staffChanges) {
        // A second call for the same key replaces the earlier list. Passing null stores null,
        // which getStaffChanges cannot tell apart from a missing key.
        this.staffChanges.put(configurationKey, staffChanges);
    }

    /**
     * Specifies for which {@link SimpleActivityStaffConfiguration}s employees have been changed.
     * 
     * @return All {@link SimpleActivityStaffConfiguration}s with staff changes.
     */
    public Set<SimpleActivityStaffConfiguration> getConfigurations() {
        // This is the live key set. Removing a key from it also removes that key's changes.
        return staffChanges.keySet();
    }

    /**
     * Returns the changed staff for a given {@link SimpleActivityStaffConfiguration} if any staff
     * changes exist. May return <code>null</code> if no changes exist.
     * 
     * @param key See {@link #getConfigurations()}.
     * @return The staff changes for the given configuration, or <code>null</code>.
     */
    public List<SingleStaffChangeDTO> getStaffChanges(SimpleActivityStaffConfiguration key) {
        return staffChanges.get(key);
    }
}
