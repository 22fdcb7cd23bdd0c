/*
 * Routing and identity base for the staff booking create, change and cancel requests. It
 * implements the provider interface directly instead of extending BaseRequest, so it has none of
 * BaseRequest's equality and keeps no entity id. Each subclass adds its own fixed action string
 * next to the booking id and center sent from here.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.CenterEntityKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.google.gson.annotations.Expose;

/**
 * Base representation of staff booking request (create/update/delete).
 * Holds properties required as base for all requests.
 *
 */
public class StaffBookingBaseRequest implements BaseRequestProvider {

    @Expose
    private CenterEntityKey bookingId;

    /**
     * An int, so it is sent as 0 when setCenter is never called.
     */
    @Expose
    private int center;

    private String facilityUrl;
    private CenterKey centerKey;

    public StaffBookingBaseRequest() {
    }

    public void setBookingId(CenterEntityKey bookingId) {
        this.bookingId = bookingId;
    }

    public void setCenter(int center) {
        this.center = center;
    }

    /**
     * The value is discarded; these requests identify themselves through bookingId.
     */
    @Override
    public void setEntityId(String entityId) {

    }

    @Override
    public String getEntityId() {
        // Always null, whatever was passed to setEntityId.
        return null;
    }

    @Override
    public void setFacilityUrl(String facilityUrl) {
        this.facilityUrl = facilityUrl;
    }

    @Override
    public String getFacilityUrl() {
        return this.facilityUrl;
    }

    @Override
    public CenterKey getCenterKey() {
        return centerKey;
    }

    @Override
    public void setCenterKey(CenterKey centerKey) {
        this.centerKey = centerKey;
    }
}
