/*
 * JPA entity for a contract row; ContractEntityServiceBean persists it and hands it out as
 * Contract, while getDTO and update give immutable ContractDTO copies.
 */
package com.dorviren.clublead.server.license;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A licence contract, a row of contracts: its name and description.
 */
@Entity(name = "Contract")
@Table(name = "CONTRACTS")
@Access(AccessType.FIELD)
@TableGenerator(name = "CONTRACTS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = ContractEntity.SEQUENCE_NAME, allocationSize = 20)
public class ContractEntity implements Contract {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "ContractId";

	/**
	 * The id is generated on persist from the ContractId row of TABLE_SEQUENCES in blocks of 20,
	 * so ids can skip numbers; it stays null until persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CONTRACTS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME")
	private String name;

	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * No-argument constructor that JPA needs to load rows.
	 */
	protected ContractEntity() {
	}

	/**
	 * Any id in the DTO is ignored; a new one is generated on persist.
	 */
	ContractEntity(ContractDTO dto) {
		this.name = dto.getName();
		this.description = dto.getDescription();
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public ContractDTO update(UpdateContractDTO dto) {
		// Name and description are both replaced, nulls included, and the returned DTO shows the
		// new state.
		this.name = dto.getName();
		this.description = dto.getDescription();
		return getDTO();
	}

	@Override
	public ContractDTO getDTO() {
		return new ContractDTO(id, name, description);
	}
}
