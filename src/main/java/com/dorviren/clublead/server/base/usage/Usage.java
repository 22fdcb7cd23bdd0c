/*
 * Immutable record of one reader event: the center, timestamp, reader device id and sub id, event
 * type, optional device part, person key, card, pincode, usage point action key and client id.
 * Each field is set once by the constructor and has a plain getter. Equality, hashing and toString
 * are built field by field over every field except clientId.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.security.Pincode;

import java.io.Serializable;
import java.util.Objects;

public final class Usage implements Serializable
{
    private final CenterKey centerKey;

    private final long timestamp;

    private final int readerDeviceId;

    private final String readerDeviceSubId;

    private final IDReadEventType eventType;

    /**
     * Guava Optional, not java.util.Optional; equals compares it with Guava's Optional.equals, so
     * two absent values match.
     */
    private final Optional<CustomDevicePart> devicePart;

    private final FederatedIntegerKey personKey;

    private final Card cardId;

    private final Pincode pincode;

    private final FederatedIntegerKey usagePointActionKey;

    /**
     * Left out of equals, hashCode and toString, so two usages that differ only in client id count
     * as equal and collapse to one entry in a HashSet.
     */
    private final int clientId;

    /**
     * Parameter order differs from field order: eventType and devicePart come last here, after
     * clientId, so callers must follow this signature rather than the field list.
     */
    public Usage(CenterKey centerKey, long timestamp, int readerDeviceId, String readerDeviceSubId, FederatedIntegerKey personKey, Card cardId, Pincode pincode, FederatedIntegerKey usagePointActionKey,
            int clientId, IDReadEventType eventType, Optional<CustomDevicePart> devicePart)
    {
        this.centerKey = centerKey;
        this.timestamp = timestamp;
        this.readerDeviceId = readerDeviceId;
        this.readerDeviceSubId = readerDeviceSubId;
        this.eventType = eventType;
        this.devicePart = devicePart;
        this.personKey = personKey;
        this.cardId = cardId;
        this.pincode = pincode;
        this.usagePointActionKey = usagePointActionKey;
        this.clientId = clientId;
    }

    public CenterKey getCenterKey()
    {
        return centerKey;
    }

    public int getClientId()
    {
        return clientId;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public int getReaderDeviceId()
    {
        return readerDeviceId;
    }

    public String getReaderDeviceSubId()
    {
        return readerDeviceSubId;
    }

    public IDReadEventType getEventType()
    {
        return eventType;
    }

    public Optional<CustomDevicePart> getDevicePart()
    {
        return devicePart;
    }

    public FederatedIntegerKey getPersonKey()
    {
        return personKey;
    }

    public Card getCardId()
    {
        return cardId;
    }

    public Pincode getPincode()
    {
        return pincode;
    }

    public FederatedIntegerKey getUsagePointActionKey()
    {
        return usagePointActionKey;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof Usage))
            return false;
        Usage other = (Usage) obj;
        // Compares the ten fields other than clientId; Objects.equals treats two nulls as equal,
        // so a null card or pincode on both sides still matches.
        return Objects.equals(centerKey, other.centerKey) && timestamp == other.timestamp
                && readerDeviceId == other.readerDeviceId && Objects.equals(readerDeviceSubId, other.readerDeviceSubId)
                && Objects.equals(eventType, other.eventType) && Objects.equals(devicePart, other.devicePart)
                && Objects.equals(personKey, other.personKey)
                && Objects.equals(cardId, other.cardId) && Objects.equals(pincode, other.pincode)
                && Objects.equals(usagePointActionKey, other.usagePointActionKey);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same ten fields equals compares, so equal usages share a hash; a field added
        // to one method but not the other would break HashMap and HashSet lookups.
        return Objects.hash(centerKey, timestamp, readerDeviceId, readerDeviceSubId, eventType,
                devicePart, personKey, cardId, pincode, usagePointActionKey);
    }

    @Override
    public String toString()
    {
        // Lists the same ten fields as equals through Guava's toStringHelper; clientId is not
        // printed.
        return MoreObjects.toStringHelper(this)
                          .add("centerKey", centerKey)
                          .add("timestamp", timestamp)
                          .add("readerDeviceId", readerDeviceId)
                          .add("readerDeviceSubId", readerDeviceSubId)
                          .add("eventType", eventType)
                          .add("devicePart", devicePart)
                          .add("personKey", personKey)
                          .add("cardId", cardId)
                          .add("pincode", pincode)
                          .add("usagePointActionKey", usagePointActionKey)
                          .toString();
    }

}
