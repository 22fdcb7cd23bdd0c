/*
 * Immutable, serializable snapshot of five participation counts for a booking: showups, normal
 * list, waiting list, participating and seats booked. It can be built directly through the
 * constructor or step by step through the nested builder. Equality, hashing and the string form
 * all use exactly these five values.
 */
package com.dorviren.clublead.server.booking;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class BookingParticipationCountsTO implements Serializable {

    private final int showups;

    private final int onNormalList;

    private final int onWaitingList;

    private final int participating;

    private final int seatsBooked;

    /**
     * Each call returns a fresh builder whose counts all start at zero.
     */
    public static final Builder builder() {
        return new Builder();
    }

    public BookingParticipationCountsTO(int showups, int onNormalList, int onWaitingList, int participating, int seatsBooked) {
        this.showups = showups;
        this.onNormalList = onNormalList;
        this.onWaitingList = onWaitingList;
        this.participating = participating;
        this.seatsBooked = seatsBooked;
    }

    public int getShowups() {
        return showups;
    }

    public int getOnNormalList() {
        return onNormalList;
    }

    public int getOnWaitingList() {
        return onWaitingList;
    }

    public int getParticipating() {
        return participating;
    }

    public int getSeatsBooked() {
        return seatsBooked;
    }

    @Override
    public int hashCode() {
        // The hash combines all five counts, so it stays consistent with equals.
        return Objects.hash(showups, onNormalList, onWaitingList, participating, seatsBooked);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, and since the class is final no subclass instance
        // can match.
        if (!(obj instanceof BookingParticipationCountsTO)) {
            return false;
        }

        BookingParticipationCountsTO other = (BookingParticipationCountsTO) obj;

        // Two snapshots are equal only when every one of the five counts matches.
        return showups == other.showups &&
                onNormalList == other.onNormalList &&
                onWaitingList == other.onWaitingList &&
                participating == other.participating &&
                seatsBooked == other.seatsBooked;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("showups", showups)
                .add("onNormalList", onNormalList)
                .add("onWaitingList", onWaitingList)
                .add("participating", participating)
                .add("seatsBooked", seatsBooked)
                .toString();
    }

    /**
     * Mutable builder in which any count left unset stays at its default of zero. The setters
     * return the builder so calls can be chained.
     */
    public static final class Builder {

        private int showups;

        private int onNormalList;

        private int onWaitingList;

        private int participating;

        private int seatsBooked;

        public Builder setShowups(final int showups) {
            this.showups = showups;
            return this;
        }

        public Builder setOnNormalList(final int onNormalList) {
            this.onNormalList = onNormalList;
            return this;
        }

        public Builder setOnWaitingList(final int onWaitingList) {
            this.onWaitingList = onWaitingList;
            return this;
        }

        public Builder setParticipating(final int participating) {
            this.participating = participating;
            return this;
        }

        public Builder setSeatsBooked(final int seatsBooked) {
            this.seatsBooked = seatsBooked;
            return this;
        }

        /**
         * Each call creates a new snapshot from the current values, so the builder can be reused
         * after further setter calls.
         */
        public BookingParticipationCountsTO build() {
            return new BookingParticipationCountsTO(showups, onNormalList, onWaitingList, participating, seatsBooked);
        }

    }

}
