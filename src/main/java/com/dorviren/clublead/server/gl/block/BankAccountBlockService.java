/*
 * A local EJB contract for managing bank account blocks per clearing house and for checking an
 * account against them.
 */
package com.dorviren.clublead.server.gl.block;

import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;

import dk.talnotia.eclub.localization.BankAccount;

import java.util.List;

import javax.ejb.Local;

/**
 * Bank account blocks: bank accounts (or ranges of them) a clearing house will not collect from,
 * and checking an account against them.
 */
@Local
public interface BankAccountBlockService {

    /**
     * Returns the stored block entity built from the DTO.
     */
    BankAccountBlockEntity create(BankAccountBlockCreateOrUpdateDTO dto);

    /** The blocks of the clearing house, limited to the creditor id when one is given. */
    List<BankAccountBlockEntity> findByClearingHouse(Integer clearingHouseId, String creditorId);

    /** Applies the DTO to the block it names. */
    BankAccountBlockEntity update(BankAccountBlockCreateOrUpdateDTO dto);

    /**
     * Removes the block with the given key.
     */
    void delete(Integer blockKey);

    /** Whether a block covers the bank account, and which. */
    BankAccountBlockResult isBlocked(BankAccount bankAccount);
}
