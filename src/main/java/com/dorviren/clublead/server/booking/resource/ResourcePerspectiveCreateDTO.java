/*
 * Holds the input for creating a resource perspective: its center, name and ordered list of
 * resource keys. It reports the center's scope as its own, through Scoped.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.scope.Scoped;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;

public class ResourcePerspectiveCreateDTO implements Scoped, Serializable {
	private final CenterKey centerKey;
	private final String name;
	private final List<FederatedIntegerKey> resourceKeys;
	public ResourcePerspectiveCreateDTO(CenterKey centerKey, String name, List<FederatedIntegerKey> resourceKeys) {
		super();
		this.centerKey = centerKey;
		this.name = name;
		this.resourceKeys = resourceKeys;
	}
	public CenterKey getCenterKey() {
		return centerKey;
	}
	public String getName() {
		return name;
	}
	public List<FederatedIntegerKey> getResourceKeys() {
		return resourceKeys;
	}
	/**
	 * Delegates to the center key, so a null centerKey makes this throw NullPointerException.
	 */
	public ScopeKey getScopeKey() {
		return centerKey.getScopeKey();
	}
	
	
}
