/*
 * Declares the local EJB service that creates contracts from a DTO and finds them by name, by key
 * or all at once.
 */
package com.dorviren.clublead.server.license;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local interface for EntityService bean: ContractEntityService.
 */
@Local
public interface ContractEntityService {
	public Contract create(CreateContractDTO dto);

	public Collection<? extends Contract> findByName(java.lang.String name);

	/**
	 * An absent key is reported through the checked ObjectNotFoundException, which callers must
	 * handle.
	 */
	public Contract findByPrimaryKey(java.lang.Integer key) throws ObjectNotFoundException;

	public Collection<? extends Contract> findAll();

}
