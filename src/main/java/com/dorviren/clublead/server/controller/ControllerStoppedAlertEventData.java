/*
 * Alert data for a controller that has stopped. It adds the shutdown time reported in ClientInfo
 * to the parent's nodes. That time is read once at construction and appears in the template both
 * as a formatted string and as a SimpleDateTime in the center's zone.
 */
package com.dorviren.clublead.server.controller;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.client.ClientInfo;

/**
 * Wrapper class for information who can receive an {@link ControllerStoppedAlertEventData}
 */

public final class ControllerStoppedAlertEventData extends ControllerAlertEventData {

    private final long shutdownTime;

    public ControllerStoppedAlertEventData(PersonTO receiver, Client controller, ClientInfo clientInfo,
            CenterInfo center) {
        super(receiver, controller, clientInfo, center);
        // The shutdown time comes from ClientInfo, not from the Client, unlike the last-contact
        // time the parent reads.
        this.shutdownTime = clientInfo.getShutdownTime();
    }

    private ControllerStoppedAlertEventData(PersonTO receiver, String controllerName, String controllerIPAddress,
            String controllerHostName, String controllerVersion, long lastContactTime, long startupTime,
            long shutdownTime, CenterInfo center, String version) {
        super(receiver, controllerName, controllerIPAddress, controllerHostName, controllerVersion, lastContactTime,
                startupTime, center, version);
        this.shutdownTime = shutdownTime;
    }

    /**
     * @return the template data for this {@link ControllerStoppedAlertEventData}
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // Follows the parent's pattern: "shutdown" is the SimpleDateTime and "shutdownTime" is the
        // preformatted string.
        data.addNode("shutdown", new SimpleDateTime(shutdownTime, center));
        data.addNode("shutdownTime", timestampToString(shutdownTime, center));

        return data;
    }

    /**
     * The arguments in order set last contact to now, startup to 190,000 ms (3 min 10 s) earlier,
     * and shutdown to now.
     */
    public static ControllerStoppedAlertEventData getDefaultTestInstance() {
        return new ControllerStoppedAlertEventData(PersonTO.getDefaultTestInstance(), "Gate Controller",
                "203.0.113.10", "Ctrl-PC", "5.0.308.0", ServerTimeSource.getMillis(),
                ServerTimeSource.getMillis() - 190000, ServerTimeSource.getMillis(), TestDataConstants.CENTER,
                "5.0.308.0");
    }

    /**
     * Offers the single default instance under the name "Default".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }

}
