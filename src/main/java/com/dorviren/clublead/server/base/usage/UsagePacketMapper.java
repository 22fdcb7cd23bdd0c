package com.dorviren.clublead.server.base.usage;

import com.google.common.collect.Sets;

import dk.talnotia.eclub.security.Pincode;

import java.util.Set;

/**
 * A mapper between {@link Usage} objects and {@link OfflineUsage} objects.
 */
final class UsagePacketMapper {

    /**
     * Converts a {@link UsagePacket} object to an {@link OfflineUsagePacket} object.
     * 
     * @param usagePacket
     *            the source object to convert
     * @param received
     *            the time the packet was received
     * @param clientId
     *            the id of the client
     * @return a new converted object
     */
    public OfflineUsagePacket toOfflineUsagePacket(UsagePacket usagePacket, long received, int clientId) {
        // The usages are collected into a Set, so usages that OfflineUsage.equals treats as equal
        // are kept only once. An empty packet maps to an empty set.
        final Set<OfflineUsage> offlineUsages = Sets.newHashSetWithExpectedSize(usagePacket.getUsages().size());
        for (final Usage usage : usagePacket.getUsages()) {
            final OfflineUsage offlineUsage = new OfflineUsage();
            offlineUsage.setTimestamp(usage.getTimestamp());
            offlineUsage.setCardIdentity(usage.getCardId().getIdentity());
            offlineUsage.setCardIdentityMethod(usage.getCardId().getIdentityMethod());
            offlineUsage.setClientId(usage.getClientId());
            offlineUsage.setCenterId(usage.getCenterKey().toInt());
            // An absent pincode leaves the field null.
            offlineUsage.setPincode(Pincode.get(usage.getPincode()).orNull());
            offlineUsage.setReaderDeviceId(usage.getReaderDeviceId());
            offlineUsage.setReaderDeviceSubId(usage.getReaderDeviceSubId());
            offlineUsage.setPersonKey(usage.getPersonKey());
            offlineUsage.setUsagePointActionKey(usage.getUsagePointActionKey());
            offlineUsage.setEventType(usage.getEventType());
            offlineUsage.setDevicePart(usage.getDevicePart());
           
            offlineUsages.add(offlineUsage);
        }
        // The receive time and client id apply to the whole packet. Each usage keeps its own
        // client id from line 260.
        final OfflineUsagePacket offlineUsagePacket = new OfflineUsagePacket(usagePacket.getId().getId(), offlineUsages, received, clientId);
        return offlineUsagePacket;
    }
}
