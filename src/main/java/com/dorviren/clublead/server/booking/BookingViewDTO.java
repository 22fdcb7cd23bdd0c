/*
 * Bundles one booking with the resource and staff usage views that belong to it, plus optional
 * staff state and participation details, in a serializable value whose fields are fixed at
 * construction. Equality and hashing cover every field, but ordering delegates wholly to the
 * booking, so views that differ only in usages or state sort exactly as their bookings do. The
 * substitution query walks the staff views and their persons looking for anyone flagged.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ParticipationInfo;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * This class tightly ties together a BookingDTO with the ResourceUsageViewDTO's and StaffUsageViewDTO's which relate to the booking.
 */
public final class BookingViewDTO implements Serializable, Comparable<BookingViewDTO> {
    private static final long serialVersionUID = 1L;
    
    /**
     * Must be non-null: hashCode, equals and compareTo call methods on it directly, so a null
     * booking throws NullPointerException there.
     */
    private final BookingDTO bookingDTO;
    /**
     * Stored as passed, not copied, so later changes to the caller's list show through the getters
     * and the hash code.
     */
    private final List<ResourceUsageViewDTO> resources;
    private final List<StaffUsageViewDTO> staffs;
    private final BookingUsageState staffState;
    private final ParticipationInfo participationInfo;
    private final boolean tentativeParticipations;
    
    public BookingViewDTO(BookingDTO bookingDTO, List<ResourceUsageViewDTO> resources, List<StaffUsageViewDTO> staffs, BookingUsageState staffState, 
        ParticipationInfo participationInfo, boolean tentativeParticipations) {
        this.bookingDTO = bookingDTO;
        this.resources = resources;
        this.staffs = staffs;
        this.staffState = staffState;
        this.participationInfo = participationInfo;
        this.tentativeParticipations = tentativeParticipations;
    }
    
    /**
     * Short form for callers without staff state or participation data; those two become null and
     * tentativeParticipations false.
     */
    public BookingViewDTO(BookingDTO bookingDTO, List<ResourceUsageViewDTO> resources, List<StaffUsageViewDTO> staffs) {
        this(bookingDTO, resources, staffs, null, null, false);
    }

    public BookingDTO getBookingDTO() {
        return bookingDTO;
    }
    
    public List<ResourceUsageViewDTO> getResources() {
        return resources;
    }
    
    public List<StaffUsageViewDTO> getStaffs() {
        return staffs;
    }
    
    public BookingUsageState getStaffState() {
        return staffState;
    }
    
    public ParticipationInfo getParticipationInfo() {
        return participationInfo;
    }
    
    public boolean hasTentativeParticipations() {
        return tentativeParticipations;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + bookingDTO.hashCode();
        result = prime * result + ((resources == null) ? 0 : resources.hashCode());
        result = prime * result + ((staffs == null) ? 0 : staffs.hashCode());
        result = prime * result + ((staffState == null) ? 0 : staffState.hashCode());
        result = prime * result + ((participationInfo == null) ? 0 : participationInfo.hashCode());
        // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false.
        result = prime * result + (tentativeParticipations ? 1231 : 1237);
        return result;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        BookingViewDTO other = (BookingViewDTO) o;
        if (!bookingDTO.equals(other.bookingDTO)) return false;
        if (!Objects.equals(resources, other.resources)) return false;
        if (!Objects.equals(staffs, other.staffs)) return false;
        if (!Objects.equals(staffState, other.staffState)) return false;
        if (!Objects.equals(participationInfo, other.participationInfo)) return false;
        if (tentativeParticipations != other.tentativeParticipations) return false;
        return true;
    }
    
    @Override
    public int compareTo(BookingViewDTO o) {
        // Orders only by the bookings, so two views whose bookings compare as equal get 0 even
        // when equals is false; a TreeSet keyed this way treats them as duplicates.
        return this.bookingDTO.compareTo(o.bookingDTO);
    }
    
    @Override
    public String toString() {
        // Leaves out staffState and participationInfo, so two views that print the same can still
        // be unequal.
        return new StringBuilder()
            .append("[")
            .append(BookingViewDTO.class.getSimpleName() + ": ")
            .append("bookingDTO=" + bookingDTO)
            .append(" resources=" + resources)
            .append(" staffs=" + staffs)
            .append(" tentativeParticipations=" + tentativeParticipations)
            .append("]")
            .toString();
    }
    
    /**
     * Returns true as soon as any person in any staff view is flagged, and a null staff list or a
     * view with a null person list counts as no flagged persons. Example: view A with persons
     * [false, false] and view B with [true] gives true once B's first person is reached.
     */
    public boolean isSomeStaffFlaggedAvailableForSubstitution() {
        List<StaffUsageViewDTO> staffs = getStaffs();
        if (staffs == null) {
            return false;
        }
        
        for (StaffUsageViewDTO viewDTO : staffs) {
            List<StaffUsagePersonViewDTO> personViewDTOs = viewDTO.getPersons();
            if (personViewDTOs == null) {
                continue;
            }
            
            for (StaffUsagePersonViewDTO personViewDTO : personViewDTOs) {
                if (personViewDTO.isAvailableForSubstitution()) {
                    return true;
                }
            }
        }
        
        return false;
    }
}
