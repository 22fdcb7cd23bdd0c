/*
 * Mutable bean holding the booking half of a participation synchronization body. Date and times
 * travel as preformatted text, so whoever fills them sets their format. The ids are Integer, so
 * either of them may be null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.data;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

/**
 * The booking part of a participation synchronization request: when the booking takes place and
 * the ids of the booking and the participation.
 */
public class BookingEventData {

    /** The day of the booking, as text. */
    @Expose
    private String date;

    /**
     * Start and end of the booking as text. Nothing checks that the end comes after the start.
     */
    @Expose
    private String startTime;

    @Expose
    private String endTime;

    /**
     * Integer rather than int, so an unknown id is sent as null instead of 0.
     */
    @Expose
    private Integer bookingId;

    @Expose
    private Integer participationId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getParticipationId() {
        return participationId;
    }

    public void setParticipationId(Integer participationId) {
        this.participationId = participationId;
    }

    @Override
    public String toString() {
        // Guava's toStringHelper prints the class name followed by each field, for example
        // BookingEventData{date=..., bookingId=12, ...}. Null values print as null.
        return MoreObjects.toStringHelper(this)
                .add("date", date)
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("bookingId", bookingId)
                .add("participationId", participationId)
                .toString();
    }
}
