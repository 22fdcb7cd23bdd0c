/*
 * Sends an ActivityChangeRequest to the activity-changed hook. The base handler gets the request,
 * the event time and a server clock; this class only supplies the URL.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.ActivityChangeRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.AbstractDorvirenRequestHandler;

import dk.talnotia.eclub.time.ServerTimeClock;

public class ActivityChangeRequestHandler extends AbstractDorvirenRequestHandler<ActivityChangeRequest>
{
    private static final String URL_FORMAT = "%s/%s/hooks/activity/changed";

    public ActivityChangeRequestHandler( ActivityChangeRequest request, long eventTime )
    {
        super( request, eventTime, new ServerTimeClock() );
    }

    @Override
    public String composeUrl( WellnessCloudConfig config )
    {
        String baseUrl = config.getDorvirenUrl();
        String customerKey = config.getCustomerKey();
        return String.format( URL_FORMAT, baseUrl, customerKey );
    }
}
