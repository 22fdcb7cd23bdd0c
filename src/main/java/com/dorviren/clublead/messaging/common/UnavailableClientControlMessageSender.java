/*
 * Implements ClientControlMessageSender with no transport at all: each of its seven methods
 * ignores its arguments and throws MessageSystemUnavailableException, so no request is ever sent
 * and no value, not even null, is ever returned.
 */
package com.dorviren.clublead.messaging.common;

import com.dorviren.clublead.hardware.device.DeviceEventLog;
import com.dorviren.clublead.messaging.ClientControlMessageSender;

import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;

import java.util.List;

/**
 * Final and without fields, so every instance behaves identically.
 */
public final class UnavailableClientControlMessageSender implements ClientControlMessageSender {

    @Override
    public List<String> getDeviceCommands(ClientRef clientRef, int deviceId) {
        // The exception is unchecked, so callers compile without handling it; code that should
        // carry on when messaging is unavailable has to catch it around each sender call.
        throw new MessageSystemUnavailableException();
    }

    @Override
    public DeviceEventLog getDeviceEventLog(ClientRef clientRef, int deviceId) {
        throw new MessageSystemUnavailableException();
    }

    @Override
    public DriverPropertyValuesResponseData getPropertyValues(ClientRef clientRef, PropertyHolder holder) {
        throw new MessageSystemUnavailableException();
    }

    @Override
    public Boolean logoutClient(ClientRef clientRef) {
        throw new MessageSystemUnavailableException();
    }

    @Override
    public ClientStatus getClientStatus(ClientRef clientRef) {
        throw new MessageSystemUnavailableException();
    }

    @Override
    public String getClientLog(ClientRef clientRef, Integer maxLines) {
        throw new MessageSystemUnavailableException();
    }

    @Override
    public String getTestResponse(ClientRef clientRef, String message) {
        throw new MessageSystemUnavailableException();
    }
}
