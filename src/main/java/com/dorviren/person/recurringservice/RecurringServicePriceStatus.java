/*
 * Two states of an individual price; getResourceKeyName builds the lookup key from the class name
 * and the constant name.
 */
package com.dorviren.person.recurringservice;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether an individual price of a recurring service has been used for a billed period yet.
 */
public enum RecurringServicePriceStatus implements Localizable {
	/** Not used yet; it can still be deleted. */
	PENDING,
	/** Used for at least one billed period. */
	APPLIED;

	public boolean isApplied() {
		return this == APPLIED;
	}

	@Override
	public String getResourceKeyName() {
		// For example, "RecurringServicePriceStatus.APPLIED"; renaming the class or a constant
		// changes the key.
		return getClass().getSimpleName() + "." + name();
	}
}
