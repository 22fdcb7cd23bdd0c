package com.dorviren.clublead.server.base;

/**
 * The common life cycle states of configured items. Stored by name.
 */
public enum CommonState
{
	DRAFT,
	ACTIVE,
	INACTIVE,
	DELETED;

	public boolean isActive()
	{
		return this == ACTIVE;
	}
}
