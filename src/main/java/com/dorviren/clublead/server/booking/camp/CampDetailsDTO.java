/*
 * Carries the full description of a camp booking program: identity, type, name, date range,
 * center, schedule, single-day opening rules, participation status, default price, cached earliest
 * and latest times, age restriction, participants, full-camp prices and product, state and
 * semester. The constructor requires the first eight values and accepts the rest as given.
 * Nullable values leave through java.util Optional getters. isSingleDaySelectionOpen combines the
 * single-day rules with the camp's own center key. Equality and hashing cover all seventeen
 * fields.
 */
package com.dorviren.clublead.server.booking.camp;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Final, so no subclass can change the getClass-based equality below.
 */
public final class CampDetailsDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final BookingProgramKey key;
    private final BookingProgramTypeDTO bookingProgramType;
    private final String name;
    private final SimpleDateInterval dateInterval;
    private final CenterKey centerKey;
    private final CampScheduleDTO schedule;
    private final CampSingleDaysOpenDTO singleDaysOpening;
    private final CampParticipationStatusDTO participationStatus;
    private final BigDecimal defaultPrice;
    /**
     * Earliest and latest times are passed in by the caller and may be null, in which case their
     * getters return empty.
     */
    private final SimpleTime cachedEarliestTime;
    private final SimpleTime cachedLatestTime;
    private final AgeRestrictionDTO ageRestriction;
    private final List<CampBookingParticipantDTO> participants;
    private final CampPersonPricesDTO fullCampPersonPrices;
    private final SimpleProductDTO fullCampProduct;
    private final BookingProgramState state;
    /**
     * semester is not final, but no method here assigns it after construction.
     */
    private @Nullable SemesterDTO semester;

    public CampDetailsDTO(BookingProgramKey key,
                          BookingProgramTypeDTO bookingProgramType, String name,
                          SimpleDateInterval dateInterval,
                          CenterKey centerKey,
                          CampScheduleDTO schedule,
                          CampSingleDaysOpenDTO singleDaysOpening,
                          CampParticipationStatusDTO participationStatus,
                          BigDecimal defaultPrice,
                          @Nullable SimpleTime cachedEarliestTime,
                          @Nullable SimpleTime cachedLatestTime,
                          @Nullable AgeRestrictionDTO ageRestriction, List<CampBookingParticipantDTO> participants,
                          @Nullable CampPersonPricesDTO fullCampPersonPrices,
                          @Nullable SimpleProductDTO fullCampProduct,
                          BookingProgramState state,
                          @Nullable SemesterDTO semester) {
        // checkNotNull throws NullPointerException for key, type, name, date interval, center,
        // schedule, single-day opening and participation status; defaultPrice, participants and
        // state are stored without a check even though their getters return them directly.
        this.key = checkNotNull(key);
        this.bookingProgramType = checkNotNull(bookingProgramType);
        this.name = checkNotNull(name);
        this.dateInterval = checkNotNull(dateInterval);
        this.centerKey = checkNotNull(centerKey);
        this.schedule = checkNotNull(schedule);
        this.singleDaysOpening = checkNotNull(singleDaysOpening);
        this.participationStatus = checkNotNull(participationStatus);
        this.defaultPrice = defaultPrice;
        this.cachedEarliestTime = cachedEarliestTime;
        this.cachedLatestTime = cachedLatestTime;
        this.ageRestriction = ageRestriction;
        // The participant list is kept by reference, so the caller's list is what getParticipants
        // returns and what equals compares.
        this.participants = participants;
        this.fullCampPersonPrices = fullCampPersonPrices;
        this.fullCampProduct = fullCampProduct;
        this.state = state;
        this.semester = semester;
    }

    public BookingProgramKey getKey() {
        return key;
    }

    public BookingProgramTypeDTO getBookingProgramType() {
        return bookingProgramType;
    }

    public String getName() {
        return name;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public CampScheduleDTO getSchedule() {
        return schedule;
    }

    public CampSingleDaysOpenDTO getSingleDaysOpening() {
        return singleDaysOpening;
    }

    /**
     * Checks whether single day selection is open for the camp's center.
     *
     * @return if user is allowed to select single day bookings.
     */
    public boolean isSingleDaySelectionOpen() {
        // Asks the single-day opening object about this camp's own centerKey, so callers need not
        // supply the center; the rule itself lives in CampSingleDaysOpenDTO.
        return singleDaysOpening.isSingleDaySelectionOpen(this.centerKey);
    }

    public CampParticipationStatusDTO getParticipationStatus() {
        return participationStatus;
    }

    /**
     * Returned as stored, possibly null, since the constructor does not check it.
     */
    public BigDecimal getDefaultPrice() {
        return defaultPrice;
    }

    public Optional<SimpleTime> getCachedEarliestTime() {
        return Optional.ofNullable(cachedEarliestTime);
    }

    public Optional<SimpleTime> getCachedLatestTime() {
        return Optional.ofNullable(cachedLatestTime);
    }

    public Optional<AgeRestrictionDTO> getAgeRestriction() {
        return Optional.ofNullable(ageRestriction);
    }


    /**
     * Returns the stored list typed as a Collection, not a copy; it may be null since the
     * constructor did not check it.
     */
    public Collection<CampBookingParticipantDTO> getParticipants() {
        return participants;
    }

    /**
     * Get the full camp person prices
     */
    public Optional<CampPersonPricesDTO> getFullCampPersonPrices() {
        // Empty when the constructor received null for the full-camp prices.
        return Optional.ofNullable(fullCampPersonPrices);
    }

    /**
     * Get the full camp product
     */
    public Optional<SimpleProductDTO> getFullCampProduct() {
        // Empty when the constructor received null for the full-camp product.
        return Optional.ofNullable(fullCampProduct);
    }

    /**
     * @return the semester of the camp, if any
     */
    public Optional<SemesterDTO> getSemester() {
        // Empty when no semester was given.
        return Optional.ofNullable(semester);
    }

    public BookingProgramState getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check rejects null and any other type; since the class is final it behaves
        // like an instanceof test.
        if (o == null || getClass() != o.getClass()) return false;
        CampDetailsDTO that = (CampDetailsDTO) o;
        // All seventeen fields are compared with Objects.equals, so two nulls in the same field
        // match.
        return Objects.equals(key, that.key) &&
                Objects.equals(bookingProgramType, that.bookingProgramType) &&
                Objects.equals(name, that.name) &&
                Objects.equals(dateInterval, that.dateInterval) &&
                Objects.equals(centerKey, that.centerKey) &&
                Objects.equals(schedule, that.schedule) &&
                Objects.equals(singleDaysOpening, that.singleDaysOpening) &&
                Objects.equals(participationStatus, that.participationStatus) &&
                Objects.equals(defaultPrice, that.defaultPrice) &&
                Objects.equals(cachedEarliestTime, that.cachedEarliestTime) &&
                Objects.equals(cachedLatestTime, that.cachedLatestTime) &&
                Objects.equals(ageRestriction, that.ageRestriction) &&
                Objects.equals(participants, that.participants) &&
                Objects.equals(fullCampPersonPrices, that.fullCampPersonPrices) &&
                Objects.equals(fullCampProduct, that.fullCampProduct) &&
                Objects.equals(state, that.state) &&
                Objects.equals(semester, that.semester);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal details always hash alike.
        return Objects.hash(key, bookingProgramType, name, dateInterval, centerKey, schedule, singleDaysOpening, participationStatus, defaultPrice, cachedEarliestTime, cachedLatestTime, ageRestriction, participants, fullCampPersonPrices, fullCampProduct, state, semester);
    }

    @Override
    public String toString() {
        // Prints all fields, including nested DTOs through their own toString.
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("bookingProgramType", bookingProgramType)
                .add("name", name)
                .add("dateInterval", dateInterval)
                .add("centerKey", centerKey)
                .add("schedule", schedule)
                .add("singleDaysOpening", singleDaysOpening)
                .add("participationStatus", participationStatus)
                .add("defaultPrice", defaultPrice)
                .add("cachedEarliestTime", cachedEarliestTime)
                .add("cachedLatestTime", cachedLatestTime)
                .add("ageRestriction", ageRestriction)
                .add("participants", participants)
                .add("fullCampPersonPrices", fullCampPersonPrices)
                .add("fullCampProduct", fullCampProduct)
                .add("state", state)
                .add("semester", semester)
                .toString();
    }
}
