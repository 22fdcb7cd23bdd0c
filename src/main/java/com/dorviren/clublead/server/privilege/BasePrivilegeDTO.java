/*
 * Holds the immutable fields common to stored privileges and answers false to the tentative and
 * verification questions, which subclasses may override; getType is left to them.
 */
package com.dorviren.clublead.server.privilege;

import java.io.Serializable;

/**
 * The common data of a stored privilege: its id, its privilege set, where and from when to when it is
 * valid.
 */
public abstract class BasePrivilegeDTO implements Privilege, Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final int privilegeSetId;
	private final PrivilegeScopeSelection validFor;
	private final Long validFrom;
	private final Long validTo;

	protected BasePrivilegeDTO(int id, int privilegeSetId, PrivilegeScopeSelection validFor, Long validFrom, Long validTo)
	{
		this.id = id;
		this.privilegeSetId = privilegeSetId;
		this.validFor = validFor;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}

	@Override
	public int getId()
	{
		return id;
	}

	public int getPrivilegeSetId()
	{
		return privilegeSetId;
	}

	@Override
	public PrivilegeScopeSelection getValidFor()
	{
		return validFor;
	}

	/**
	 * @return the start of the validity in epoch milliseconds, or null when open
	 */
	public Long getValidFrom()
	{
		return validFrom;
	}

	/**
	 * @return the end of the validity in epoch milliseconds, or null when open
	 */
	public Long getValidTo()
	{
		return validTo;
	}

	/**
	 * These are defaults for plain stored privileges; a subclass overrides them to mark tentative
	 * or verified use.
	 */
	@Override
	public boolean isTentativeOnly()
	{
		return false;
	}

	@Override
	public boolean isTentativeWithoutCutoffConfig()
	{
		return false;
	}

	@Override
	public boolean requiresVerification()
	{
		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equal only for the same concrete class and the same id, so two different subclasses both
		// with id 7 are not equal; hashCode returns the id to match.
		return obj != null && obj.getClass() == getClass() && ((BasePrivilegeDTO) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		return id;
	}
}
