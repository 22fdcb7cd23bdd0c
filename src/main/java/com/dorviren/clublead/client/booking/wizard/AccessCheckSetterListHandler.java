/*
 * Applies one access-check flag to every AccessCheckSetter in a list given at construction, in
 * list order; an empty list does nothing.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Provides a convenient way to set access check on a list.
 * 
 */
public final class AccessCheckSetterListHandler {
	
	private final List<? extends AccessCheckSetter> accessCheckSetters;

	public AccessCheckSetterListHandler(List<? extends AccessCheckSetter> accessCheckSetters) {
		// Guava's checkNotNull rejects a null list with NullPointerException; the list reference
		// is kept as given, so later changes to the list are seen by setAccessCheck.
		this.accessCheckSetters = Preconditions.checkNotNull(accessCheckSetters);
	}
	
	public void setAccessCheck(boolean accessCheackEnabled) {
		for (AccessCheckSetter accessCheckSetter : accessCheckSetters) {
			accessCheckSetter.setAccessCheck(accessCheackEnabled);
		}
	}

}
