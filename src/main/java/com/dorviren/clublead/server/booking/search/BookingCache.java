/*
 * Looks up a full booking search result by its federated key.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface BookingCache {
    FullBookingResultDTO get(FederatedIntegerKey key);
}
