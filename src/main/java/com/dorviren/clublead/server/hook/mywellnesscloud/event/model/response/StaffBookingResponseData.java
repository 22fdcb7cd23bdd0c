/*
 * Holds the data part of a staff booking reply: a day number, a calendar event id, a status text
 * and a done flag. The done flag is a Boolean that may be null, so readers check it before
 * unboxing.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

public class StaffBookingResponseData {
    private Integer day;
    private String calendarEventId;
    private String status;
    private Boolean done;

    public Integer getDay() {
        return day;
    }

    public String getCalendarEventId() {
        return calendarEventId;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getDone() {
        return done;
    }
}
