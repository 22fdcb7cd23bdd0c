/*
 * Holds the new name and ordered resource keys for an existing perspective, identified by its int
 * key. Unlike the create DTO, it carries no center or scope.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;

public class ResourcePerspectiveUpdateDTO implements Serializable {
	private final int key;
	private final String name;
	private final List<FederatedIntegerKey> resourceKeys;
	public ResourcePerspectiveUpdateDTO(int key, String name, List<FederatedIntegerKey> resourceKeys) {
		super();
		this.key = key;
		this.name = name;
		this.resourceKeys = resourceKeys;
	}
	public int getKey() {
		return key;
	}
	public String getName() {
		return name;
	}
	public List<FederatedIntegerKey> getResourceKeys() {
		return resourceKeys;
	}
	
	
}
