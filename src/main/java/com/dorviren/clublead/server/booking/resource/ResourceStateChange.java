/*
 * Change event for a resource state: it records the change type, the state before the change and
 * the resource data, and passes the scope to ResourceChange.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Change;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

public class ResourceStateChange extends ResourceChange {
	private static final long serialVersionUID = 1L;

	private final Change.ChangeType changeType;

	private final ResourceState oldResourceState;

	private final ResourceData resourceData;
	
	public ResourceStateChange(Change.ChangeType changeType, ResourceState oldState, ResourceData resourceData, Scope resourceScope) {
		// Passes null as the superclass's first argument; only the scope reaches ResourceChange
		// from here.
		super(null, resourceScope);
		this.changeType = changeType;
		this.oldResourceState = oldState;
		this.resourceData = resourceData;
	}
	
	@Override
	public Change.ChangeType getChangeType() {
		return changeType;
	}


	public ResourceState getOldResourceState() {
		return oldResourceState;
	}


	public ResourceData getResourceData() {
		return resourceData;
	}

	/**
	 * Embeds the superclass string, so output shows the inherited fields alongside the state
	 * details.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("changeType", changeType)
				.add("oldResourceState", oldResourceState).add("resourceData", resourceData).toString();
	}


}
