/*
 * Turns each client control call into one round trip through a MessagingRequestor. A method wraps
 * its arguments as a request type plus payload, passes them to the private request helper, and
 * casts the returned object to the result type that request type is expected to yield. Only
 * getClientLog does more, unzipping the returned bytes before returning them as text. The sender
 * holds no state beyond the requestor, so what happens on a failed or missing reply depends on
 * that requestor.
 */
package com.dorviren.clublead.messaging.common;

import com.dorviren.clublead.hardware.device.DeviceEventLog;
import com.dorviren.clublead.messaging.ClientControlMessageSender;

import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;
import dk.talnotia.eclub.util.control.client.ClientRequestType;
import dk.talnotia.eclub.util.control.client.DeviceCommandsClientRequestData;
import dk.talnotia.eclub.util.control.client.DeviceEventLogClientRequestData;
import dk.talnotia.eclub.util.control.client.DriverPropertyValuesClientRequestData;
import dk.talnotia.eclub.util.control.client.LogClientRequestData;
import dk.talnotia.eclub.util.control.client.TestClientRequestData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Sends client control requests through a {@link MessagingRequestor}
 * and converts the responses to the expected result types.
 */
public final class CommonClientControlMessageSender implements ClientControlMessageSender {

    /**
     * Set once by the constructor; every call goes through it.
     */
    private MessagingRequestor requestor;

    public CommonClientControlMessageSender(MessagingRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public String getTestResponse(final ClientRef clientRef, final String message) {
        // The reply payload is expected to be a TestClientRequestData whose message is returned;
        // any other type fails the cast with ClassCastException.
        TestClientRequestData response = (TestClientRequestData) request(ClientRequestType.TEST, new TestClientRequestData(clientRef, message));
        return response.getMessage();
    }

    @Override
    public String getClientLog(final ClientRef clientRef, final Integer maxLines) {
        byte[] zippedLog = (byte[]) request(ClientRequestType.LOG, new LogClientRequestData(clientRef, maxLines));

        // A null reply, which JbossJMSRequestor gives when no response arrives, yields this fixed
        // text instead of an exception.
        if (zippedLog == null) {
            return "Unable to retrieve log";
        }
        // The log arrives as a zip archive; only its first entry is read
        try (ByteArrayInputStream bais = new ByteArrayInputStream(zippedLog);
             ZipInputStream zis = new ZipInputStream(bais)) {

            zis.getNextEntry();
            byte[] unzippedLog = IOUtils.toByteArray(zis);
            // Decoded with the platform default charset, since no charset is given.
            return new String(unzippedLog);
        } catch (IOException e) {
            // Read failures on the in-memory archive surface as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ClientStatus getClientStatus(final ClientRef clientRef) {
        // The bare ClientRef is the payload here, so it must be Serializable for JbossJMSRequestor
        // to accept it; a null result passes through the cast as null.
        return (ClientStatus) request(ClientRequestType.STATUS, clientRef);
    }

    @Override
    public Boolean logoutClient(final ClientRef clientRef) {
        return (Boolean) request(ClientRequestType.LOGOUT, clientRef);
    }

    @Override
    public DriverPropertyValuesResponseData getPropertyValues(final ClientRef clientRef, final PropertyHolder holder) {
        // Only the holder's class name is sent, not the holder itself.
        return (DriverPropertyValuesResponseData) request(ClientRequestType.DRIVER_PROPERTY_VALUES, new DriverPropertyValuesClientRequestData(clientRef, holder.getClass().getName()));
    }

    @Override
    public DeviceEventLog getDeviceEventLog(final ClientRef clientRef, final int deviceId) {
        return (DeviceEventLog) request(ClientRequestType.DEVICE_EVENT_LOG, new DeviceEventLogClientRequestData(clientRef, deviceId));
    }

    @Override
    public List<String> getDeviceCommands(final ClientRef clientRef, final int deviceId) {
        // The cast is unchecked, so a list of some other element type passes here and fails only
        // when an element is read as a String.
        return (List<String>) request(ClientRequestType.DEVICE_COMMANDS, new DeviceCommandsClientRequestData(clientRef, deviceId));
    }

    private Object request(final ClientRequestType requestType, final Object requestData) {
        return requestor.request(requestType, requestData);
    }
}
