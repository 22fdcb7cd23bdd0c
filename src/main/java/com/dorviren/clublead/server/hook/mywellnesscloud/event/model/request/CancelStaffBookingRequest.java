/*
 * Deletion form of the staff booking request: it adds only the fixed action string to the
 * inherited booking id and center.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.google.gson.annotations.Expose;

/**
 * Representation of cancel staff booking request.
 *
 */
public class CancelStaffBookingRequest extends StaffBookingBaseRequest {

    /**
     * Sent as a plain string, not an EventAction.
     */
    @Expose
    private String eventAction = "DELETION";

    public CancelStaffBookingRequest() {
    }
}
