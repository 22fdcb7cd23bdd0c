/*
 * Creation form of the staff booking request. It carries the participant, date, duration,
 * instructor, activity and start time, all set through setters, and the action string is fixed to
 * "CREATION".
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Representation of create staff booking request.
 *
 */
public class CreateStaffBookingRequest extends StaffBookingBaseRequest {

    /**
     * Participant block with the external id, participation state and participation id; null if
     * setUser is never called.
     */
    @Expose
    private StaffBookingRequestUser user;

    @Expose
    private SimpleDate date;

    /**
     * An int, so it is sent as 0 when setDuration is never called.
     */
    @Expose
    private int duration;

    @Expose
    private CenterEntityKey instructorKey;

    @Expose
    private String personalTrainingActivityId;

    @Expose
    private String startTime;

    @Expose
    private String eventAction = "CREATION";

    public CreateStaffBookingRequest() {
    }

    public void setUser(StaffBookingRequestUser user) {
        this.user = user;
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

    /**
     * Stored as decimal text, so for example 42 is sent as "42"; it stays null until this is
     * called.
     */
    public void setPersonalTrainingActivityId(int personalTrainingActivityId) {
        this.personalTrainingActivityId = Integer.toString(personalTrainingActivityId);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
