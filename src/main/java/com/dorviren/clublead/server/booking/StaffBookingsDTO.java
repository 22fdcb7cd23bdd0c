/*
 * Groups booked staff by activity staff configuration in a map from each configuration to a list
 * of persons. A whole list or a single person can be added, and lists are read back by
 * configuration or by its numeric id. The map given to the constructor is kept and changed in
 * place, and equality, hash code and string form depend only on it.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Transfer object that represents bookings of a staff.
 * 
 */
public class StaffBookingsDTO implements Serializable {

    private final Map<SimpleActivityStaffConfiguration, List<SimplePersonDTO>> bookings;

    public StaffBookingsDTO() {
        this(new HashMap<SimpleActivityStaffConfiguration, List<SimplePersonDTO>>());
    }

    public StaffBookingsDTO(Map<SimpleActivityStaffConfiguration, List<SimplePersonDTO>> bookings) {
        this.bookings = bookings;
    }

    public void add(SimpleActivityStaffConfiguration configurationKey, List<SimplePersonDTO> staffKeys) {
        // Replaces any list already stored for this configuration rather than merging with it.
        bookings.put(configurationKey, staffKeys);
    }

    public void add(SimpleActivityStaffConfiguration configurationKey, SimplePersonDTO staffKey) {
        // Creates an empty list the first time a configuration is seen, so repeated calls append
        // to the one list for that key.
        List<SimplePersonDTO> staffBooking =
                bookings.computeIfAbsent(configurationKey, k -> new ArrayList<>());
        staffBooking.add(staffKey);
    }

    public List<SimplePersonDTO> getStaffKeys(int configurationId) {
        // Builds a lookup key from the id alone, with null as the second constructor argument. It
        // finds an entry only through that key's equals and hashCode.
        return getStaffKeys(new SimpleActivityStaffConfiguration(configurationId, null));
    }

    public List<SimplePersonDTO> getStaffKeys(SimpleActivityStaffConfiguration configurationKey) {
        // Returns null when the configuration has no entry.
        return bookings.get(configurationKey);
    }

    public Collection<SimpleActivityStaffConfiguration> getConfigurationKeys() {
        return bookings.keySet();
    }

    public boolean isEmpty() {
        // A null map also counts as empty, which the one-argument constructor allows.
        return bookings == null || bookings.isEmpty();
    }

    public int getCount() {
        int count = 0;
        // Sums list sizes over all configurations and skips null lists. For example, lists of 2
        // and 3 plus one null list give 5.
        for (List<SimplePersonDTO> value : bookings.values()) {
            if (value != null) {
                count += value.size();
            }
        }
        return count;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bookings == null) ? 0 : bookings.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaffBookingsDTO other = (StaffBookingsDTO) obj;
        if (bookings == null) {
            return other.bookings == null;
        } else {
            return bookings.equals(other.bookings);
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("bookings", bookings).toString(); //$NON-NLS-1$
    }
}
