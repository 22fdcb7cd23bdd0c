package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Contains bookingDetails for camps and electives in a camp
 *
 */
public final class CampScheduleDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The camp-wide booking details are kept apart from the electives. getAllBookingDetails()
     * lists these first.
     */
    private final List<CampBookingDetailsDTO> campDetails;
    /**
     * Each key names a group of interchangeable electives. A person is meant to take part in one
     * group only.
     */
    private final Map<ElectivesMapKey, List<CampBookingDetailsDTO>> electiveDetails;

    public CampScheduleDTO(final List<CampBookingDetailsDTO> campDetails,
                           final Map<ElectivesMapKey, List<CampBookingDetailsDTO>> electiveDetails) {
        this.campDetails = Preconditions.checkNotNull(campDetails);
        this.electiveDetails = Preconditions.checkNotNull(electiveDetails);
    }

    public List<CampBookingDetailsDTO> getCampBookingDetails() { return campDetails; }

    public List<CampBookingDetailsDTO> getElectiveBookingDetails() {
        // The result follows the map's iteration order, and the group keys are lost.
        return electiveDetails.values().stream().flatMap(List::stream).collect(Collectors.toList());
    }


    /**
     * Returns electives of a camp split into groups,
     * where electives of each group are interchangeable.
     *
     * People should be able to participate in only one group of electives.
     *
     * First creates a filtered map by checking for each elective having an age restriction,
     * if the given birthdate is within the age range of the said elective.
     * And if it is, the said elective is put into the filtered map using its elective map key.
     *
     * @param birthDate person's birth date
     * @param dateInterval camp's date interval
     * @return filtered map
     */
    public Map<ElectivesMapKey, List<CampBookingDetailsDTO>> getElectiveBookingDetails(@Nullable SimpleDate birthDate,
                                                                                       @Nullable SimpleDateInterval dateInterval) {
        // A LinkedHashMap keeps the groups in the iteration order of electiveDetails.
        final Map<ElectivesMapKey, List<CampBookingDetailsDTO>> filteredMap = new LinkedHashMap<>();

        for (Map.Entry<ElectivesMapKey, List<CampBookingDetailsDTO>> entry : electiveDetails.entrySet()) {

            final Predicate<CampBookingDetailsDTO> noAgeRestriction = b -> !b.getAgeRestriction().isPresent();
            // Without a camp interval, no age check is made. Every elective passes, even when
            // birthDate is null.
            final Predicate<CampBookingDetailsDTO> intervalNotProvided = b -> dateInterval == null;
            // The order of the or() chain matters. This runs only after the first two tests
            // failed, so the restriction is present and the interval is non-null, which makes
            // get() safe. If the chain were reordered, get() could throw on an elective with no
            // restriction.
            final Predicate<CampBookingDetailsDTO> personHasBirthdateAndCorrectAge = b ->
                    birthDate != null && new AgeRestrictionChecker().isAgeAllowedForBooking(birthDate, b.getAgeRestriction().get(),
                            dateInterval);

            List<CampBookingDetailsDTO> filtered = entry.getValue().stream()
                    .filter(noAgeRestriction
                            .or(intervalNotProvided)
                            .or(personHasBirthdateAndCorrectAge))
                    .collect(Collectors.toList());

            // A group left with no allowed electives is dropped, not mapped to an empty list.
            if (!filtered.isEmpty()) {
                filteredMap.put(entry.getKey(), filtered);
            }
        }

        return filteredMap;
    }

    public List<CampBookingDetailsDTO> getAllBookingDetails() {
        // This builds a new list on each call, with camp bookings first and then electives in
        // group order. Changing it does not affect this DTO.
        List<CampBookingDetailsDTO> allBookings = new ArrayList<>(campDetails);
        allBookings.addAll(electiveDetails.values().stream().flatMap(List::stream).collect(Collectors.toList()));
        return allBookings;
    }

    @Override
    public int hashCode() {
        return Objects.hash(campDetails, electiveDetails);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CampScheduleDTO) {
            CampScheduleDTO that = (CampScheduleDTO)object;
            return Objects.equals(campDetails, that.campDetails) &&
                    Objects.equals(electiveDetails, that.electiveDetails);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                    .add("campDetails", campDetails)
                    .add("electiveDetails", electiveDetails)
                    .toString();
    }
}
