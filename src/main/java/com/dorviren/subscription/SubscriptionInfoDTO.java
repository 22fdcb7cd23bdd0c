/*
 * Holds a fixed, read-only snapshot of one subscription: the constructor stores its five arguments
 * as given and each getter returns one of them unchanged. No argument is checked, so a null passed
 * where no @Nullable mark allows one is kept and handed back later.
 */
package com.dorviren.subscription;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;

/**
 * A short view of a subscription: its key, the name of its type, its owner (key and external id) and its state.
 */
public final class SubscriptionInfoDTO implements Serializable {

	/**
	 * Fixed at 1, so a stream written before a field change still passes the version check on
	 * read; Java serialization also needs the key, person key and state types to be serializable,
	 * or writing an instance fails.
	 */
	private static final long serialVersionUID = 1L;

	private final SubscriptionKey subscriptionKey;
	private final String subscriptionTypeName;
	private final PersonKey ownerKey;
	/**
	 * The only value that may be null, so callers of getOwnerExternalId must handle a missing
	 * external id.
	 */
	private final @Nullable String ownerExternalId;
	private final SubscriptionState state;

	public SubscriptionInfoDTO(final SubscriptionKey subscriptionKey, final String subscriptionTypeName,
			final PersonKey ownerKey, @Nullable final String ownerExternalId, final SubscriptionState state) {
		this.subscriptionKey = subscriptionKey;
		this.subscriptionTypeName = subscriptionTypeName;
		this.ownerKey = ownerKey;
		this.ownerExternalId = ownerExternalId;
		this.state = state;
	}

	public SubscriptionKey getSubscriptionKey() {
		return subscriptionKey;
	}

	public String getSubscriptionTypeName() {
		return subscriptionTypeName;
	}

	public PersonKey getOwnerKey() {
		return ownerKey;
	}

	public @Nullable String getOwnerExternalId() {
		return ownerExternalId;
	}

	public SubscriptionState getState() {
		return state;
	}
}
