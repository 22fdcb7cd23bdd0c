/*
 * Gives system field plugins an identity made of their id alone.
 */
package com.dorviren.clublead.server.kpi.system;

/**
 * Base of the system field (KPI) plugins. Plugins are told apart by their id.
 */
public abstract class BaseSystemFieldPlugin implements SystemFieldPlugin
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		// Any SystemFieldPlugin with the same id is equal, whatever its class; getId must not
		// return null here or in hashCode.
		return obj instanceof SystemFieldPlugin && getId().equals(((SystemFieldPlugin) obj).getId());
	}

	@Override
	public int hashCode()
	{
		return getId().hashCode();
	}

	@Override
	public String toString()
	{
		return getId();
	}
}
