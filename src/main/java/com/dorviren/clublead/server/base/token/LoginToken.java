/*
 * Common state of a stored login token: its row id, its creation time and an optional last-used
 * time. Subclasses decide when it expires.
 */
package com.dorviren.clublead.server.base.token;

import com.google.common.base.MoreObjects;

public abstract class LoginToken
{
	private final int id;
	/**
	 * Null when the token has never been used; EmployeeLoginToken treats that case as expired.
	 */
	private final Long lastUsedTime;
	private final long createdAtTime;

	public LoginToken(int id, long createdAtTime, Long lastUsedTime)
	{
		this.id = id;
		this.lastUsedTime = lastUsedTime;
		this.createdAtTime = createdAtTime;
	}

	public int getId()
	{
		return id;
	}

	public Long getLastUsedTime()
	{
		return lastUsedTime;
	}

	public Long getCreatedAtTime()
	{
		// Boxes the primitive field, so the result is never null.
		return createdAtTime;
	}

	public abstract boolean isExpired();

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this).add("id", id).add("createdAtTime", createdAtTime).add("lastUsedTime", lastUsedTime).toString();
	}
}
