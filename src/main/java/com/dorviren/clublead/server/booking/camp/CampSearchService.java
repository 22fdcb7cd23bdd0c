package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Finding camps for the booking views, and the availability of a camp from the places taken on its
 * days.
 */
@Local
public interface CampSearchService {

    /** The camps that match the search. */
    List<CampViewDTO> findCamps(CampSearchSpecification searchSpecification);

    /** The view of the camp. */
    CampViewDTO findCamp(BookingProgramKey campKey);

    /** Whether the camp has free places (all days, some days or none), from the places taken on each of its days. */
    CampParticipationStatusDTO computeAvailability(List<CampData.DayCount> dayCounts);
}
