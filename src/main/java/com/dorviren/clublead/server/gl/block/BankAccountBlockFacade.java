package com.dorviren.clublead.server.gl.block;

import dk.talnotia.eclub.localization.BankAccount;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so every argument and result is serialized across the call. Changing a DTO
 * type affects all remote callers.
 */
@Remote
public interface BankAccountBlockFacade {

	BankAccountBlockDTO create(BankAccountBlockCreateOrUpdateDTO blockCreateOrUpdateDTO);

	List<BankAccountBlockDTO> findByClearingHouse(Integer centerId, String clearingHouseId);

	BankAccountBlockDTO update(BankAccountBlockCreateOrUpdateDTO blockCreateOrUpdateDTO);

	void delete(Integer dbId);

	/**
	 * Utility method to check if a bank account is blocked (or should be)
	 *
	 * @param bankAccount
	 *            Bank Account to perform opperation on
	 * @return Holder for result of blocked AND EXTERNAL
	 */
	BankAccountBlockResultDTO isBlocked(BankAccount bankAccount);
}
