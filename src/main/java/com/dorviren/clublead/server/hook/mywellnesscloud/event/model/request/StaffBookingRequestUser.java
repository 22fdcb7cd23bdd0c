/*
 * Participant block nested in the staff booking creation payload: it carries the member's external
 * id, participation state and participation id. It only has setters and no getters, so it is built
 * once and then read only through serialization.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.google.gson.annotations.Expose;

public class StaffBookingRequestUser {

    /**
     * Null when setExternalId is never called; nothing here checks it.
     */
    @Expose
    private String externalId;

    @Expose
    private ParticipationState currentParticipationState;

    @Expose
    private CenterEntityKey participationId;

    public StaffBookingRequestUser() {
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setCurrentParticipationState(ParticipationState currentParticipationState) {
        this.currentParticipationState = currentParticipationState;
    }

    public void setParticipationId(CenterEntityKey participationId) {
        this.participationId = participationId;
    }
}
