/*
 * Mutable bean holding the user half of a participation synchronization body, filled through its
 * setter. Only externalId is sent, and it may be null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.data;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

/**
 * The user part of a participation synchronization request: the person's external id.
 */
public class UserData {

    @Expose
    private String externalId;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("externalId", externalId).toString();
    }
}
