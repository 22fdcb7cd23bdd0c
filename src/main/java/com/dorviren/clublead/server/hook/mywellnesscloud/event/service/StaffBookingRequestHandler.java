/*
 * Request handler for staff booking changes, built on AbstractDorvirenRequestHandler with the
 * event time and a clock. Unlike the general handlers, it addresses the configured own-side base
 * URL and customer key and writes no token into the request.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.StaffBookingBaseRequest;

import dk.talnotia.eclub.time.Clock;

/**
 * Sends a staff booking create, change or cancel to the Dorviren side of the integration:
 * URL dorvirenUrl/customerKey/hooks/staffbooking/changed. Only cancellations are DELETE requests.
 */
public class StaffBookingRequestHandler extends AbstractDorvirenRequestHandler<StaffBookingBaseRequest> {

    private static final String URL_FORMAT = "%s/%s/hooks/staffbooking/changed";

    public StaffBookingRequestHandler(StaffBookingBaseRequest request, long eventTime, Clock clock) {
        super(request, eventTime, clock);
    }

    /** The request carries no token; only the center is kept from the base class. */
    @Override
    public void addTokenToRequest(WellnessCloudToken token) {
    }

    @Override
    public String composeUrl(WellnessCloudConfig config) {
        // Example: base URL B and customer key c give B/c/hooks/staffbooking/changed. Nothing from
        // the request enters the URL.
        return String.format(URL_FORMAT, config.getDorvirenUrl(), config.getCustomerKey());
    }
}
