/*
 * Carries the new external id of a resource group node, on top of the common scope structure
 * update data.
 */
package com.dorviren.clublead.server.booking.group;

/**
 * Data for updating a resource group node.
 */
public class ResourceGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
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
