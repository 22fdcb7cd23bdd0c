/*
 * Local EJB contract to create and look up GiftCardUsage records; create takes the card key,
 * amount, usage type, transaction sub-key and API client name.
 */
package com.dorviren.clublead.server.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface GiftCardUsageEntityService {
    GiftCardUsage create(FederatedIntegerKey giftCardKey, BigDecimal amount, GiftCardUsageType type,
                         FederatedIntegerSubKey transactionKey, String apiClient);

    Collection<? extends GiftCardUsage> findByGiftCard(int centerId, int giftCardId);

    /**
     * Single-result lookups throw ObjectNotFoundException when no record matches, while
     * findByGiftCard and findAll return collections.
     */
    GiftCardUsage findByTransactionKey(int centerId, int customerId, int invoice) throws ObjectNotFoundException;

    GiftCardUsage findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    Collection<? extends GiftCardUsage> findAll();
}
