/*
 * Builds alert data for a controller that is back online after an offline alert. The offline time
 * is the last-contact time for which an alert was sent. The back-online time is the newest last
 * contact. Both are read from the Client once, and the gap between them is turned into localized
 * days/hours/minutes text at construction. toTemplateData adds both times and the duration text to
 * the parent's nodes.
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
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

/**
 * Information who can receive an {@link ControllerBackOnlineAlertEventData}
 */

public final class ControllerBackOnlineAlertEventData extends ControllerAlertEventData {

    private final long offlineTime;
    private final long backOnlineTime;
    private final String offlineDuration;

    public ControllerBackOnlineAlertEventData(PersonTO receiver, Client controller, ClientInfo controllerInfo,
            CenterInfo center) {
        super(receiver, controller, controllerInfo, center);
        // getAlertSentForLastContactAt must hold a value. It is the last-contact moment that
        // triggered the offline alert.
        this.offlineTime = controller.getAlertSentForLastContactAt().get().toMillis();
        this.backOnlineTime = controller.getLastContact().get().toMillis();
        // Example: offline at 1,000,000 ms and back at 1,140,000 ms gives 140,000 ms (2 min 20 s).
        // That value is formatted with the center's general bundle so the text is localized.
        this.offlineDuration = TimeUtil.toDaysHoursMinutes(backOnlineTime - offlineTime,
                CommonBundleHandleFactory.getGeneral(center));
    }

    private ControllerBackOnlineAlertEventData(PersonTO receiver, String controllerName, String controllerIPAddress,
            String controllerHostName, String controllerVersion, long offlineTime, long backOnlineTime,
            long startupTime, CenterInfo center, String version) {
        // backOnlineTime is passed as the parent's lastContactTime, matching the live constructor,
        // where both come from the same getLastContact value.
        super(receiver, controllerName, controllerIPAddress, controllerHostName, controllerVersion, backOnlineTime,
                startupTime, center, version);
        this.offlineTime = offlineTime;
        this.backOnlineTime = backOnlineTime;
        this.offlineDuration = TimeUtil.toDaysHoursMinutes(backOnlineTime - offlineTime,
                CommonBundleHandleFactory.getGeneral(center));
    }

    /**
     * @return the template data for this {@link ControllerBackOnlineAlertEventData}
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("offlineTime", timestampToString(offlineTime, center));
        data.addNode("backOnlineTime", timestampToString(backOnlineTime, center));
        // As in the parent, each time is given both as a formatted string and as a SimpleDateTime
        // in the center's zone.
        data.addNode("offline", new SimpleDateTime(offlineTime, center));
        data.addNode("backOnline", new SimpleDateTime(backOnlineTime, center));
        data.addNode("offlineDuration", offlineDuration);

        return data;
    }

    /**
     * The test instance went offline 140,000 ms before now. The current time is read three times,
     * so the values may differ by a few milliseconds.
     */
    public static ControllerBackOnlineAlertEventData getDefaultTestInstance() {
        return new ControllerBackOnlineAlertEventData(PersonTO.getDefaultTestInstance(), "Gate Controller",
                "203.0.113.10", "Ctrl-PC", "5.0.308.0", ServerTimeSource.getMillis() - 140000,
                ServerTimeSource.getMillis(), ServerTimeSource.getMillis(), TestDataConstants.CENTER, "5.0.308.0");
    }

    /**
     * Offers the single default instance under the name "Default".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }
}
