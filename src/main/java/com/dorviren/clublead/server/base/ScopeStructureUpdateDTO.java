/*
 * Holds the name, the one value every scope structure node update carries, for subclasses that add
 * their own update fields.
 */
package com.dorviren.clublead.server.base;

/**
 * Base of the update data of scope structure nodes.
 */
public abstract class ScopeStructureUpdateDTO implements IScopeStructureUpdateDTO
{
	private static final long serialVersionUID = 1L;

	private String name;

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}
}
