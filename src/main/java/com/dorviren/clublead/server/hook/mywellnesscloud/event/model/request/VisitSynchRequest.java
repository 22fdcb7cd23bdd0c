/*
 * Request body for synchronizing one visit of a facility user, recording either a check-in or a
 * check-out depending on the checkin flag. The token and entity id are inherited from
 * TokenRequest. validate checks those two first and then only the fields that the chosen direction
 * needs, so the fields of the other direction may stay null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

/**
 * A visit (check-in) or check-out of a facility user. A check-in carries the check-in time; a
 * check-out carries the home center's external id and the visited center's facility URL.
 * The entity id is the facility user id and goes into the URL only.
 */
public class VisitSynchRequest extends TokenRequest implements Validatable<Validation> {

    @Expose
    private final String externalId;

    @Expose
    private final String visitedFacilityUrl;

    @Expose
    private final String checkinDatetime;

    private final boolean checkin;

    public VisitSynchRequest(String externalId, String visitedFacilityUrl, String checkinDatetime, boolean checkin) {
        this.externalId = externalId;
        this.visitedFacilityUrl = visitedFacilityUrl;
        this.checkinDatetime = checkinDatetime;
        this.checkin = checkin;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getVisitedFacilityUrl() {
        return visitedFacilityUrl;
    }

    public String getCheckinDatetime() {
        return checkinDatetime;
    }

    public boolean isCheckin() {
        return checkin;
    }

    /**
     * Token and entity id are always needed; a check-in also needs its time, a check-out the
     * external id and the visited facility URL.
     */
    @Override
    public void validate(Validation validation) {
        validation.validateNotNullOrEmpty("token", getToken());
        validation.validateNotNullOrEmpty("entityId", getEntityId());
        // Example: a check-out built with checkin false and a null checkinDatetime still passes,
        // because that branch checks only externalId and visitedFacilityUrl.
        if (checkin) {
            validation.validateNotNullOrEmpty("checkinDatetime", checkinDatetime);
        } else {
            validation.validateNotNullOrEmpty("externalId", externalId);
            validation.validateNotNullOrEmpty("visitedFacilityUrl", visitedFacilityUrl);
        }
    }

    @Override
    public String toString() {
        return "VisitSynchRequest[checkin=" + checkin + ", externalId=" + externalId + ", facilityUrl="
                + visitedFacilityUrl + ", time=" + checkinDatetime + "]";
    }
}
