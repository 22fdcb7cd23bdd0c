/*
 * Thin JPA layer over GiftCardUsageEntity: create fills a new entity through its ejbCreate and
 * persists it, and the finders run its named queries or em.find. A missing single row surfaces as
 * the checked ObjectNotFoundException, while the collection finders return an empty list when
 * nothing matches.
 */
package com.dorviren.clublead.server.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Records and finds gift card usages ({@link GiftCardUsageEntity}).
 */
@Stateless
public class GiftCardUsageEntityServiceBean implements GiftCardUsageEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public GiftCardUsage create(FederatedIntegerKey giftCardKey, BigDecimal amount, GiftCardUsageType type,
                                FederatedIntegerSubKey transactionKey, String apiClient) {
        GiftCardUsageEntity entity = new GiftCardUsageEntity();
        // Must run before persist so the key and columns are set when the entity becomes managed.
        entity.ejbCreate(giftCardKey, amount, type, transactionKey, apiClient);
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends GiftCardUsage> findByGiftCard(int centerId, int giftCardId) {
        return em.createNamedQuery(GiftCardUsageEntity.FIND_BY_GIFT_CARD, GiftCardUsageEntity.class)
            .setParameter(1, centerId)
            .setParameter(2, giftCardId)
            .getResultList();
    }

    /**
     * The usage booked by the account transaction (center, id, subid).
     */
    @Override
    public GiftCardUsage findByTransactionKey(int centerId, int customerId, int invoice) throws ObjectNotFoundException {
        // customerId and invoice bind to the transaction id and sub id; if several rows match, the
        // first one returned is used, in no defined order.
        List<GiftCardUsageEntity> usages = em.createNamedQuery(GiftCardUsageEntity.FIND_BY_TRANSACTION, GiftCardUsageEntity.class)
            .setParameter(1, centerId)
            .setParameter(2, customerId)
            .setParameter(3, invoice)
            .getResultList();
        if (usages.isEmpty()) {
            // The message joins the key parts with 'p': center 12, id 345, sub id 6 gives
            // 12p345p6.
            throw new ObjectNotFoundException("No gift card usage for transaction " + centerId + "p" + customerId + "p" + invoice);
        }
        return usages.get(0);
    }

    @Override
    public GiftCardUsage findByPrimaryKey(Integer id) throws ObjectNotFoundException {
        // A null id is reported as not found without calling em.find, which does not accept a null
        // key.
        GiftCardUsageEntity entity = id == null ? null : em.find(GiftCardUsageEntity.class, id);
        if (entity == null) {
            throw new ObjectNotFoundException("No gift card usage with id " + id);
        }
        return entity;
    }

    @Override
    public Collection<? extends GiftCardUsage> findAll() {
        return em.createNamedQuery(GiftCardUsageEntity.FIND_ALL, GiftCardUsageEntity.class).getResultList();
    }
}
