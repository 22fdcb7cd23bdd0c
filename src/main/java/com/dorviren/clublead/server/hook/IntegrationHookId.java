/*
 * Immutable wrapper for an integer hook id, with value equality so it can serve as a map key.
 */
package com.dorviren.clublead.server.hook;

import java.io.Serializable;

/**
 * Id of a configured integration hook.
 */
public final class IntegrationHookId implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public IntegrationHookId(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof IntegrationHookId && ((IntegrationHookId) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		// The id itself is the hash, consistent with equals; toString gives the bare number, so 42
		// prints as 42.
		return id;
	}

	@Override
	public String toString()
	{
		return String.valueOf(id);
	}
}
