/*
 * Alert data for a controller that has gone offline. It adds no fields and does not override
 * toTemplateData, so its template data is exactly the parent's controller, center and version
 * nodes.
 */
package com.dorviren.clublead.server.controller;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInfo;

/**
 * Information who can receive an {@link ControllerOfflineAlertEventData}
 */

public final class ControllerOfflineAlertEventData extends ControllerAlertEventData {

    public ControllerOfflineAlertEventData(PersonTO receiver, Client controller, ClientInfo clientInfo,
            CenterInfo center) {
        super(receiver, controller, clientInfo, center);
    }

    /**
     * Takes every value directly, and is reached only through getDefaultTestInstance.
     */
    private ControllerOfflineAlertEventData(PersonTO receiver, String controllerName, String controllerIPAddress,
            String controllerHostName, String controllerVersion, long lastContactTime, long startupTime,
            CenterInfo center, String version) {
        super(receiver, controllerName, controllerIPAddress, controllerHostName, controllerVersion, lastContactTime,
                startupTime, center, version);
    }

    /**
     * The test instance sets both last contact and startup to the current server time and uses the
     * shared test center.
     */
    public static ControllerOfflineAlertEventData getDefaultTestInstance() {
        return new ControllerOfflineAlertEventData(PersonTO.getDefaultTestInstance(), "Gate Controller",
                "203.0.113.10", "Ctrl-PC", "5.0.308.0", ServerTimeSource.getMillis(), ServerTimeSource.getMillis(),
                TestDataConstants.CENTER, "5.0.308.0");
    }

    /**
     * Offers the single default instance under the name "Default".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }
}
