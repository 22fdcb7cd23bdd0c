/*
 * Serializable, immutable value that pairs a center key with a person key for an automatic show-up
 * request.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public class AutoShowupRequest implements Serializable {
	private static final long serialVersionUID = 777737351L;
	
	private final CenterKey centerKey;
	private final PersonKey personKey;
	
	/**
	 * The NonNull annotations only serve static null analysis. The constructor stores its
	 * arguments without checking them.
	 */
	public AutoShowupRequest(@NonNull CenterKey pCenterKey, @NonNull PersonKey pPersonKey) {
		centerKey = pCenterKey;
		personKey = pPersonKey;
	}
	
	public CenterKey getCenterKey() {
		return centerKey;
	}
	
	public PersonKey getPersonKey() {
		return personKey;
	}

	@Override
	public String toString() {
		return "AutoShowupRequest [centerKey=" + centerKey + ", personKey=" + personKey + "]";
	}
	
}
