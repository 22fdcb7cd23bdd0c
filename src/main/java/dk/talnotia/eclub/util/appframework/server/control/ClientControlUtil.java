/*
 * Static facade over the client control service obtained from DataCache.clientControl(). Each
 * method forwards its ClientRef and arguments and returns that service's result unchanged. The
 * private constructor prevents instances.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.hardware.device.DeviceEventLog;

import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to deliver server requests to a specified client.
 */
public final class ClientControlUtil {

    private static final Logger log = LoggerFactory.getLogger(ClientControlUtil.class);

    private ClientControlUtil() {
        // Never called
    }

    public static String getTestResponse(ClientRef clientRef, String message) {
        return DataCache.clientControl().getTestResponse(clientRef, message);
    }

    /**
     * maxLines is an Integer and is passed on as is, including null.
     */
    public static String getClientLog(ClientRef clientRef, Integer maxLines) {
        return DataCache.clientControl().getClientLog(clientRef, maxLines);
    }

    public static ClientStatus getClientStatus(ClientRef clientRef) {
        return DataCache.clientControl().getClientStatus(clientRef);
    }

    public static Boolean logoutClient(ClientRef clientRef) {
        return DataCache.clientControl().logoutClient(clientRef);
    }

    /**
     * The holder comes first in this method's parameters but second in the forwarded call, so the
     * client reference is passed first.
     */
    public static DriverPropertyValuesResponseData getPropertyValues(PropertyHolder holder, ClientRef clientRef) {
        return DataCache.clientControl().getPropertyValues(clientRef, holder);
    }

    /**
     * deviceId is forwarded unchecked; its meaning and validation are left to the client control
     * service.
     */
    public static DeviceEventLog getDeviceEventLog(ClientRef clientRef, int deviceId) {
        return DataCache.clientControl().getDeviceEventLog(clientRef, deviceId);
    }

    public static List<String> getDeviceCommands(ClientRef clientRef, int deviceId) {
        return DataCache.clientControl().getDeviceCommands(clientRef, deviceId);
    }
}
