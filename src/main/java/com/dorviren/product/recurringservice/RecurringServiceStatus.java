/*
 * Four lifecycle states of an assigned recurring service, with tests for the pending state and for
 * whether billing still applies.
 */
package com.dorviren.product.recurringservice;

import dk.talnotia.eclub.base.Localizable;

/**
 * The life of a recurring service assigned to a person: it waits for its start, runs and is billed, and ends.
 */
public enum RecurringServiceStatus implements Localizable {
	/** Sold, but not started yet. */
	PENDING_ACTIVATION,
	/** Running and billed each period. */
	ACTIVE,
	/** Stopped; no longer billed. */
	ENDED,
	/** Stopped before it started. */
	CANCELLED;

	public boolean isPendingActivation() {
		return this == PENDING_ACTIVATION;
	}

	/**
	 * @return whether the service is (or will be) billed, so that it can be stopped or priced
	 */
	public boolean isDeductible() {
		// ENDED and CANCELLED return false, so those services can no longer be stopped or priced.
		return this == PENDING_ACTIVATION || this == ACTIVE;
	}

	@Override
	public String getResourceKeyName() {
		// For example, "RecurringServiceStatus.ACTIVE".
		return getClass().getSimpleName() + "." + name();
	}
}
