/*
 * Wraps a resource so the schedule can treat it as a sub column, taking its key and name from the
 * resource and testing parenthood against its parent resource keys.
 */
package com.dorviren.clublead.client.base.viewers.cal;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

/**
 * Resource representation as a sub column in the schedule
 *
 */
public class ResourceEntity implements ISubColumnEntity {
	
	private final ResourceDTO resource;
	
	public ResourceEntity(final ResourceDTO resource) {
		this.resource = resource;
	}
	
	@Override
	public Object getKey() {
		return resource.getKey();
	}
	
	@Override
	public String getName() {
		return resource.getName();
	}
	
	@Override
	public boolean isChild(final ISubColumnEntity subColumnEntity) {
		// The cast throws ClassCastException for any other entity type, so only resource entities
		// can be compared.
		final ResourceEntity subResource = (ResourceEntity) subColumnEntity;
		return resource.getParentResourceKeys().contains(subResource.resource.getKey());
	}
}
