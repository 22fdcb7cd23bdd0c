/*
 * Holds a snapshot of one controller's identity and timing for an alert to one receiver, and
 * renders it as template data. Subclasses pass either a live Client plus ClientInfo, whose values
 * are read once at construction, or every value directly, as their test instances do.
 * toTemplateData extends the parent's data with a "controller" node, then the center's own data
 * and the server version. Subclasses call it first and then add their own nodes. The center sets
 * the scope, the session id, and the locale and time zone of every formatted time.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.client.ClientInfo;

import java.text.DateFormat;
import java.util.Date;

/**
 * Base class for information who can receive an {@link ControllerOfflineAlertEventData} or an
 * {@link ControllerStoppedAlertEventData}
 */

public abstract class ControllerAlertEventData extends EventData {

    protected final String controllerName;
    protected final String controllerIPAddress;
    protected final String controllerHostName;
    protected final String controllerVersion;
    protected final long lastContactTime;
    protected final long startupTime;
    protected final CenterInfo center;
    protected final String version;

    /**
     * Formats epoch milliseconds as a short date and short time in the center's locale and time
     * zone. A new DateFormat is built on each call, so no formatter instance is shared between
     * threads.
     */
    protected static final String timestampToString(long timestamp, CenterInfo center) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, center.getLocale());
        df.setTimeZone(center.getTimeZone());
        String formatted = df.format(new Date(timestamp));
        return formatted;
    }

    protected ControllerAlertEventData(PersonTO receiver, Client controller, ClientInfo clientInfo, CenterInfo center) {
        super(receiver);
        controllerName = controller.getName();
        controllerIPAddress = clientInfo.getIpAddress();
        controllerHostName = clientInfo.getHostname();
        controllerVersion = clientInfo.getClientVersion();
        // The last contact must be present here. Its value is read and converted to the
        // milliseconds that timestampToString and SimpleDateTime later take.
        lastContactTime = controller.getLastContact().get().toMillis();
        startupTime = clientInfo.getStartupTime();
        this.center = center;
        // This is the server's own version, read when the alert data is built. It is separate from
        // controllerVersion, which comes from the controller's ClientInfo.
        this.version = Version.getVersion().toString();
    }

    /**
     * Takes every value as given, with no Client or ClientInfo lookups. The subclasses' private
     * constructors use it to build their test instances.
     */
    protected ControllerAlertEventData(PersonTO receiver, String controllerName, String controllerIPAddress,
            String controllerHostName, String controllerVersion, long lastContactTime, long startupTime,
            CenterInfo center, String version) {
        super(receiver);
        this.controllerName = controllerName;
        this.controllerIPAddress = controllerIPAddress;
        this.controllerHostName = controllerHostName;
        this.controllerVersion = controllerVersion;
        this.lastContactTime = lastContactTime;
        this.startupTime = startupTime;
        this.center = center;
        this.version = version;
    }

    @Override
    public Scope getScope() {
        return center;
    }

    /**
     * @return the template data for this {@link ControllerAlertEventData}
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();

        Data controller = new Data();
        // The nested node is attached first and filled afterwards, so templates find these values
        // under "controller" rather than at the top level.
        data.addNode("controller", controller);

        controller.addNode("name", controllerName);
        controller.addNode("ipAddress", controllerIPAddress);
        controller.addNode("hostName", controllerHostName);
        controller.addNode("version", controllerVersion);
        // Each timestamp is exposed twice: as a ready-formatted string in the center's locale, and
        // as a SimpleDateTime built with the center for templates that format it themselves.
        controller.addNode("lastContactTime", timestampToString(lastContactTime, center));
        controller.addNode("startupTime", timestampToString(startupTime, center));
        controller.addNode("lastContact", new SimpleDateTime(lastContactTime, center));
        controller.addNode("startup", new SimpleDateTime(startupTime, center));

        data.addNode("center", center.toTemplateData());
        data.addNode("version", version);

        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the center's full id, so every alert for the same center carries the
        // same session id.
        return center.getFullId();
    }
}
