/*
 * Supplies the ResourceDTO snapshot for a given federated resource key.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface BookingResourceProvider {
    ResourceDTO get(FederatedIntegerKey key);
}
