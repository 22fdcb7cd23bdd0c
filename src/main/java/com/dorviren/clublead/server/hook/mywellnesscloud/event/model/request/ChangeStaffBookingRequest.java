/*
 * Update form of the staff booking request. Callers fill the new date, duration, instructor and
 * start time through setters, and the action string is fixed to "UPDATE".
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Representation of change staff booking request.
 *
 */
public class ChangeStaffBookingRequest extends StaffBookingBaseRequest {

    @Expose
    private SimpleDate date;

    /**
     * An int, so it is sent as 0 when setDuration is never called.
     */
    @Expose
    private int duration;

    @Expose
    private CenterEntityKey instructorKey;

    /**
     * Sent as given; no format is enforced here.
     */
    @Expose
    private String startTime;

    @Expose
    private String eventAction = "UPDATE";

    public ChangeStaffBookingRequest() {
    }

    public void setDate(SimpleDate date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInstructorKey(CenterEntityKey instructorKey) {
        this.instructorKey = instructorKey;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
