/*
 * Value for the SHOW_UP requirement: the key of a person together with the keys of their
 * participations.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Collection;

public class ShowupCheckinInfoDTO implements Serializable {

	private final FederatedIntegerKey personKey;
	private final Collection<FederatedIntegerKey> participationKeys;

	public ShowupCheckinInfoDTO(FederatedIntegerKey personKey,
	                            Collection<FederatedIntegerKey> participationKeys) {
		// Null arguments throw NullPointerException. The keys are copied into a new list, but the
		// getter returns that internal list itself.
		Preconditions.checkNotNull(personKey);
		Preconditions.checkNotNull(participationKeys);
		this.personKey = personKey;
		this.participationKeys = Lists.newArrayList(participationKeys);
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public Collection<FederatedIntegerKey> getParticipationKeys() {
		return participationKeys;
	}

}
