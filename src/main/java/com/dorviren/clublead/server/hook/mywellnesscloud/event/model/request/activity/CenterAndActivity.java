/*
 * Mutable pair of a center id string and its ActivityData, serialized through its exposed fields;
 * toString uses Guava's MoreObjects helper for logging.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

public class CenterAndActivity {

    @Expose private String centerId;

    @Expose private ActivityData activity;

    /**
     * No null check is made, so a null ActivityData, which ActivityDataBuilder can return, is
     * stored and serialized as is.
     */
    public CenterAndActivity(String centerId, ActivityData activity) {
        this.centerId = centerId;
        this.activity = activity;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public ActivityData getActivity() {
        return activity;
    }

    public void setActivity(ActivityData activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("centerId", centerId)
                .add("activity", activity)
                .toString();
    }
}
