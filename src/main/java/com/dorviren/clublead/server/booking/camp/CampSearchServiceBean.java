/*
 * Turns the camp rows from the DAO into CampViewDTOs. For each camp the program type is resolved
 * at the camp's center scope, then used both to filter and to build the single-days opening. The
 * day counts are folded into availability by computeAvailability. findCamps and findCamp share
 * toView, so a single camp and a search result are built the same way.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeService;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Finds camps through {@link CampProgramDAO} and shows each with its camp type resolved for the camp's
 * center (single days opening) and its free places.
 */
@Stateless
public class CampSearchServiceBean implements CampSearchService {

    /**
     * A plain DAO object, created with the bean rather than injected, and used by every call on
     * this instance.
     */
    private final CampProgramDAO campProgramDAO = new CampProgramDAOImpl();

    @EJB
    private BookingProgramTypeService bookingProgramTypeService;

    /**
     * The camps of the DAO search whose camp type has the age group searched for and, when asked, is
     * available on the web; for the state AVAILABLE only the camps that can still be booked.
     */
    @Override
    public List<CampViewDTO> findCamps(CampSearchSpecification searchSpecification) {
        List<CampViewDTO> camps = new ArrayList<>();
        for (CampData camp : campProgramDAO.findCamps(searchSpecification)) {
            // The type is resolved once per camp and then used both by the filters and by toView.
            BookingProgramTypeDTO campType = campType(camp);
            if (searchSpecification.getAgeGroupKey().isPresent()
                    && !searchSpecification.getAgeGroupKey().equals(campType.getAgeGroupKey())) {
                continue;
            }
            if (searchSpecification.getFilterOnlyAvailableOnWeb() && !campType.getAvailableOnWeb()) {
                continue;
            }
            // The availability filter runs after the view is built, because availability is only
            // computed inside toView.
            CampViewDTO view = toView(camp, campType);
            if (searchSpecification.getParticipationState() == BookingProgramParticipationState.AVAILABLE && !view.isAvailable()) {
                continue;
            }
            camps.add(view);
        }
        return camps;
    }

    @Override
    public CampViewDTO findCamp(BookingProgramKey campKey) {
        CampData camp = campProgramDAO.findCamp(campKey);
        return toView(camp, campType(camp));
    }

    /**
     * The full camp takes a place on every day: its capacity and free places are the smallest of the
     * capacity-restricted days (none when no day is restricted); single days are free when a day is
     * unrestricted or has a free place.
     */
    @Override
    public CampParticipationStatusDTO computeAvailability(List<CampData.DayCount> dayCounts) {
        Integer capacity = null;
        Integer available = null;
        boolean individualDayAvailable = false;
        for (CampData.DayCount day : dayCounts) {
            if (day.getCapacity() == null) {
                individualDayAvailable = true;
                continue;
            }
            // An overbooked day counts as 0 free, never negative; for example capacity 3 with 4
            // booked gives 0.
            int free = Math.max(0, day.getCapacity() - day.getBooked());
            // Capacity and free places take their minimum separately, so they may come from
            // different days. Day A with capacity 10 and 9 booked, and day B with capacity 5 and 2
            // booked, give capacity 5 and available 1.
            capacity = capacity == null ? day.getCapacity() : Math.min(capacity, day.getCapacity());
            available = available == null ? free : Math.min(available, free);
            individualDayAvailable |= free > 0;
        }
        // An empty list, or one with only unrestricted days, leaves capacity and available null;
        // an empty list also gives false for single days.
        return new CampParticipationStatusDTO(capacity, available, individualDayAvailable);
    }

    private BookingProgramTypeDTO campType(CampData camp) {
        return bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(camp.getProgramTypeKey(),
                camp.getCenterKey().getScopeKey());
    }

    private CampViewDTO toView(CampData camp, BookingProgramTypeDTO campType) {
        // When the type has no single-days configuration, single-day booking is shown as disabled,
        // with no opening date.
        CampSingleDaysOpenDTO singleDaysOpening = campType.getSingleDaysBookingConfiguration()
                .map(c -> new CampSingleDaysOpenDTO(c.isSingleDaysBookingEnabled(), camp.getStartDate(), c.getAllowSingleDaysFrom().orNull()))
                .orElse(new CampSingleDaysOpenDTO(false, camp.getStartDate(), null));
        return new CampViewDTO(camp.getKey(), camp.getName(), camp.getAgeRestriction(),
                new SimpleDateInterval(camp.getStartDate(), camp.getStopDate()), camp.getCachedPrice().orNull(),
                camp.getCachedEarliestTime().orNull(), camp.getCachedLatestTime().orNull(), camp.getState(), camp.getCenterKey(),
                computeAvailability(camp.getCounts()), singleDaysOpening, camp.getSemesterKey().orNull());
    }
}
