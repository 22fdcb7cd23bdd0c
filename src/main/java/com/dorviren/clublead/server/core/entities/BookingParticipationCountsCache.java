/*
 * Caches the participation counts for one booking, keyed by the booking's two-part federated key
 * and stored as five integer columns. The in-memory BookingParticipationCounts object and the
 * columns are kept in step by two lifecycle callbacks: before persist the columns are copied from
 * the object, and after load the object is rebuilt from the columns if it is absent. A cache made
 * with the two-argument constructor has null columns until it is persisted.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * wraps the {@link BookingParticipationCounts} for caching
 */
@Entity
@Table(name = "BOOKING_PARTIC_COUNTS_CACHE")
public class BookingParticipationCountsCache {

    /**
     * The embedded key is also the primary key, mapped onto BOOKING_CENTER and BOOKING_ID.
     */
    @Embedded
    @Id
    @AttributeOverrides({
            @AttributeOverride(name = "cmpCenter", column = @Column(name = "BOOKING_CENTER")),
            @AttributeOverride(name = "cmpId", column = @Column(name = "BOOKING_ID"))
    })
    private FederatedIntegerKey bookingKey;

    @Column
    private Integer showups;

    @Column(name = "ON_NORMAL_LIST")
    private Integer onNormalList;

    @Column(name = "ON_WAITING_LIST")
    private Integer onWaitingList;

    /**
     * This is a cached value, do not use this for displaying.
     */
    @Column(name = "SEATS_BOOKED")
    private Integer seatsBooked;

    /**
     * This is a cached value, do not use this for displaying.
     */
    @Column(name = "PARTICIPATING")
    private Integer participating;

    /**
     * Not stored; it is rebuilt from the five columns whenever it is absent.
     */
    @Transient
    private BookingParticipationCounts bookingParticipationCounts;

    public BookingParticipationCountsCache() {
    }

    public BookingParticipationCountsCache(BookingParticipationCounts bookingParticipationCounts,
            FederatedIntegerKey bookingKey) {
        this.bookingKey = bookingKey;
        this.bookingParticipationCounts = bookingParticipationCounts;
    }

    /**
     * Builds the object only when none is set, so counts passed to the constructor are not
     * replaced by column values.
     */
    @PostLoad
    private void setupBookingParticipationCounts() {
        if (this.bookingParticipationCounts == null) {
            this.bookingParticipationCounts = new BookingParticipationCounts(showups, onNormalList, onWaitingList,
                    participating, seatsBooked);
        }
    }

    /**
     * Runs only before the first insert; if no counts object is set, the columns keep whatever
     * values they already hold.
     */
    @PrePersist
    private void setupBookingParticipationSettings() {
        if (this.bookingParticipationCounts != null) {
            this.showups = bookingParticipationCounts.getShowups();
            this.onNormalList = bookingParticipationCounts.getOnNormalList();
            this.onWaitingList = bookingParticipationCounts.getOnWaitingList();
            this.seatsBooked = bookingParticipationCounts.getSeatsBooked();
            this.participating = bookingParticipationCounts.getParticipating();
        }
    }

    public BookingParticipationCounts getBookingParticipationCounts() {
        // Running the callback here means a cache made with the no-argument constructor still gets
        // a counts object, built from its current, possibly null, column values.
        setupBookingParticipationCounts();
        return bookingParticipationCounts;
    }

    @Override
    public String toString() {
        // Printing goes through getBookingParticipationCounts, so toString may create the counts
        // object as a side effect.
        return "BookingParticipationCountsCache [bookingKey=" + bookingKey + ", showups=" + showups + ", onNormalList="
                + onNormalList + ", onWaitingList=" + onWaitingList + ", seatsBooked=" + seatsBooked
                + ", participating=" + participating + ", bookingParticipationCounts=" + getBookingParticipationCounts()
                + "]";
    }

}
