/*
 * Pairs a usage point with the per-action usage details computed for it. Both references are held
 * as given, without copying or null checks.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;
import java.util.Collection;

public final class AccessPointUsageDTO implements Serializable
{
	private final UsagePointDTO accessPoint;
	private final Collection<AccessPointActionUsageDTO> actions;

	public AccessPointUsageDTO(UsagePointDTO accessPoint, Collection<AccessPointActionUsageDTO> actions)
	{
		this.accessPoint = accessPoint;
		this.actions = actions;
	}

	public UsagePointDTO getAccessPoint()
	{
		return accessPoint;
	}

	public Collection<AccessPointActionUsageDTO> getActions()
	{
		return actions;
	}

}
