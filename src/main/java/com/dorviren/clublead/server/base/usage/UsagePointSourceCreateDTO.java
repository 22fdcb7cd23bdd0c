/*
 * Carries the settings of a usage point source that is about to be created. It is a serializable
 * bean filled through setters, and no field is checked here. The usage point and the action are
 * federated keys (a center plus an id), while the client and the device are plain integer ids. The
 * entity service's create method takes resolved UsagePoint, Client, Device and UsagePointAction
 * objects, not these ids, so the ids must be turned into objects before a source can be made.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * A new source (client, kiosk or device input) of a usage point.
 */
public class UsagePointSourceCreateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The usage point the new source belongs to. Its center is also the center in which the
     * source's own key is taken (see UsagePointSourceEntity.ejbCreate).
     */
    private FederatedIntegerKey usagePointKey;
    private Integer clientId;
    private Integer deviceId;
    private String deviceSubId;
    private String externalId;
    private FederatedIntegerKey actionKey;


    public FederatedIntegerKey getUsagePointKey() {
        return usagePointKey;
    }

    public void setUsagePointKey(FederatedIntegerKey usagePointKey) {
        this.usagePointKey = usagePointKey;
    }

    /** The client (front desk or kiosk) the source is; null for a device source. */
    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    /** The device the source is; null for a client source. */
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /** The input of the device (e.g. reader number). */
    public String getDeviceSubId() {
        return deviceSubId;
    }

    public void setDeviceSubId(String deviceSubId) {
        this.deviceSubId = deviceSubId;
    }

    /**
     * Free identifier of the source within its center, as matched by findByCenterAndExternalId;
     * null when the source has none.
     */
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /** The action the source performs; null for the usage point's default. */
    public FederatedIntegerKey getActionKey() {
        return actionKey;
    }

    public void setActionKey(FederatedIntegerKey actionKey) {
        this.actionKey = actionKey;
    }
}
