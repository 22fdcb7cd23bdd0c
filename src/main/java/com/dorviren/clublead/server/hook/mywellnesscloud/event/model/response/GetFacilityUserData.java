/*
 * Immutable pair of a user id and a facility user id; the constructor rejects null for either with
 * NullPointerException.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.base.Preconditions;

public class GetFacilityUserData {

    private final String userId;

    private final String facilityUserId;

    public GetFacilityUserData(String userId, String facilityUserId) {
        this.userId = Preconditions.checkNotNull(userId);
        this.facilityUserId = Preconditions.checkNotNull(facilityUserId);
    }

    public String getUserId() {
        return userId;
    }

    public String getFacilityUserId() {
        return facilityUserId;
    }

}
