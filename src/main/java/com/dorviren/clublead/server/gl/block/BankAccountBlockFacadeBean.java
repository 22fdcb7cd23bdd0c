/*
 * Stateless facade for STAFF and SYSTEM that creates, searches, updates and deletes bank account
 * blocks and tests whether an account is blocked. It passes every call straight to
 * BankAccountBlockService and turns entities or block results into DTOs with DTOFactory. The only
 * access rule is the role annotation.
 */
package com.dorviren.clublead.server.gl.block;

import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.localization.BankAccount;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class BankAccountBlockFacadeBean implements BankAccountBlockFacade
{
	@EJB
	private BankAccountBlockService service;

	@Override
	public BankAccountBlockDTO create(final BankAccountBlockCreateOrUpdateDTO dto)
	{
		final BankAccountBlockEntity entity = service.create(dto);
		return DTOFactory.from(entity);
	}
		
	@Override
	@FlushControl
	public List<BankAccountBlockDTO> findByClearingHouse(Integer clearingHouseId, String creditorId)
	{
		final List<BankAccountBlockEntity> entities = service.findByClearingHouse(clearingHouseId, creditorId);
		// The list overload of DTOFactory converts each found entity.
		return DTOFactory.from(entities);
	}

	@Override
	public BankAccountBlockDTO update(BankAccountBlockCreateOrUpdateDTO dto)
	{
		final BankAccountBlockEntity updatedEntity = service.update(dto);
		return DTOFactory.from(updatedEntity);
	}

	@Override
	public void delete(Integer blockKey)
	{
		// Delete returns nothing, so the caller gets no DTO back.
		service.delete(blockKey);
	}
	
	
	@Override
	@FlushControl
	public BankAccountBlockResultDTO isBlocked(BankAccount bankAccount)
	{
		final BankAccountBlockResult blockResult = service.isBlocked(bankAccount);
		// The service's block result is converted to a result DTO instead of an entity DTO.
		return DTOFactory.from(blockResult);
	}
}
