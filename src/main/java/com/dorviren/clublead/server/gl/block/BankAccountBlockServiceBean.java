/*
 * Keeps a list of bank account blocks and tells whether a bank account falls under one of them.
 * create and update copy a DTO onto an entity, and create also records who made it and when.
 * delete stamps the deletion time and caller on the row instead of removing it, so every query for
 * active blocks filters on deletedAt being null. isBlocked walks all active blocks through covers,
 * which compares only the fields a block fills in, after dropping spaces and upper-casing. update
 * and delete share find, which fails the call when the key matches no row.
 */
package com.dorviren.clublead.server.gl.block;

import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Bank account blocks. Deleting a block marks it deleted (by whom and when). A block covers a bank
 * account when every account field the block names (registration, branch and account number,
 * IBAN) equals the account's.
 */
@Stateless
public class BankAccountBlockServiceBean implements BankAccountBlockService {

    /**
     * All blocks not yet deleted; isBlocked reads this whole list for every check.
     */
    private static final String QUERY_ACTIVE = "from BankAccountBlockEntity where deletedAt is null";

    private static final String QUERY_ACTIVE_BY_CLEARING_HOUSE = "from BankAccountBlockEntity where clearingHouseId = :clearingHouseId and deletedAt is null";

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public BankAccountBlockEntity create(BankAccountBlockCreateOrUpdateDTO dto) {
        BankAccountBlockEntity block = new BankAccountBlockEntity();
        block.updateWith(dto);
        block.setCreatedAt(ServerTimeSource.getMillis());
        block.setCreatedBy(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
        em.persist(block);
        return block;
    }

    @Override
    public List<BankAccountBlockEntity> findByClearingHouse(Integer clearingHouseId, String creditorId) {
        // With no creditor the search is by clearing house alone; otherwise the named query
        // receives the creditor id as well.
        if (creditorId == null) {
            return em.createQuery(QUERY_ACTIVE_BY_CLEARING_HOUSE, BankAccountBlockEntity.class)
                    .setParameter("clearingHouseId", clearingHouseId)
                    .getResultList();
        }
        return em.createNamedQuery(BankAccountBlockEntity.QUERY_FIND_BY_CLEARING_HOUSE_NAME, BankAccountBlockEntity.class)
                .setParameter("clearingHouseId", clearingHouseId)
                .setParameter("creditorId", creditorId)
                .getResultList();
    }

    @Override
    public BankAccountBlockEntity update(BankAccountBlockCreateOrUpdateDTO dto) {
        // The entity comes back managed in the current transaction, so the changes made by
        // updateWith are written at commit without a merge.
        BankAccountBlockEntity block = find(dto.getId());
        block.updateWith(dto);
        return block;
    }

    @Override
    public void delete(Integer blockKey) {
        BankAccountBlockEntity block = find(blockKey);
        // The row stays, but from now on the active queries leave it out.
        block.setDeletedAt(ServerTimeSource.getMillis());
        block.setDeletedBy(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
    }

    @Override
    public BankAccountBlockResult isBlocked(BankAccount bankAccount) {
        // The first covering block wins, and its reason is the one reported; the query sets no
        // order, so with several covering blocks the reported reason may be any of theirs.
        for (BankAccountBlockEntity block : em.createQuery(QUERY_ACTIVE, BankAccountBlockEntity.class).getResultList()) {
            if (covers(block, bankAccount)) {
                return BankAccountBlockResult.blocked(block.getReason());
            }
        }
        return BankAccountBlockResult.notBlocked();
    }

    static boolean covers(BankAccountBlockEntity block, BankAccount account) {
        String[][] fields = {
                { block.getBankRegNo(), account.getRegistrationNumber() },
                { block.getBankBranchNo(), account.getBranchNumber() },
                { block.getBankAccNo(), account.getAccountNumber() },
                { block.getIban(), account.getIban() } };
        // Stays false when the block fills in no field, so an empty block covers no account rather
        // than every account.
        boolean named = false;
        for (String[] field : fields) {
            // A blank block field sets no condition; because of the trim, a field of only spaces
            // also counts as blank.
            if (isEmpty(field[0])) {
                continue;
            }
            named = true;
            // Example: block IBAN "dk12 3456" and account IBAN "DK123456" both normalize to
            // "DK123456" and match; a filled block field against a null account field compares
            // text with null and so returns false.
            if (!Objects.equals(normalize(field[0]), normalize(field[1]))) {
                return false;
            }
        }
        return named;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String normalize(String value) {
        return value == null ? null : value.replace(" ", "").toUpperCase();
    }

    /**
     * Throws EJBException when no row has the key, so update and delete never act on a missing
     * block.
     */
    private BankAccountBlockEntity find(Integer blockKey) {
        List<BankAccountBlockEntity> blocks = em.createNamedQuery(BankAccountBlockEntity.QUERY_FIND_BY_ID_NAME, BankAccountBlockEntity.class)
                .setParameter("id", blockKey)
                .getResultList();
        if (blocks.isEmpty()) {
            throw new EJBException("No bank account block with id " + blockKey);
        }
        return blocks.get(0);
    }
}
