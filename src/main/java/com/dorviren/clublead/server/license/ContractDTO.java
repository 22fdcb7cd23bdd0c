/*
 * Immutable transfer copy of a contract's id, name and description.
 */
package com.dorviren.clublead.server.license;

/**
 * A contract (licence agreement) of the customer.
 */
public class ContractDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer id;
	private final String name;
	private final String description;

	public ContractDTO(Integer id, String name, String description)
	{
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public Integer getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Fixed sample contract with id 1 for tests; it is not read from storage.
	 */
	public static ContractDTO getDefaultTestInstance()
	{
		return new ContractDTO(1, "Standard", "Standard contract");
	}
}
