/*
 * Adds an external id to the common data for creating a resource group node, whether a top node or
 * an override.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;

/**
 * Data for creating a resource group node.
 */
public class ResourceGroupCreateDTO extends ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	private String externalId;

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}
}
