/*
 * Declares the contract entity: a keyed record with a name and a description, which can be set one
 * at a time or together through an update DTO.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.KeyedEntity;

/**
 * Interface for Entity bean: Contract.
 */
public interface Contract extends KeyedEntity<Integer> {
	public void setDescription(java.lang.String description);

	public java.lang.String getDescription();

	public java.lang.String getName();

	public void setName(java.lang.String name);

	/**
	 * Takes an update DTO and returns a ContractDTO.
	 */
	public ContractDTO update(UpdateContractDTO dto);

	public ContractDTO getDTO();

}
