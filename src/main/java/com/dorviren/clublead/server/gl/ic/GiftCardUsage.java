/*
 * Keyed entity with an Integer key for one recorded gift card use, exposing the gift card's
 * federated key and a DTO form of itself.
 */
package com.dorviren.clublead.server.gl.ic;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.GiftCardUsageDTO;

public interface GiftCardUsage extends KeyedEntity<Integer> {
    FederatedIntegerKey getGiftCardKey();

    GiftCardUsageDTO toDTO();
}
