/*
 * Two states whose resource keys join the class and constant names, for example
 * SubscriptionPeriodState.ACTIVE.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.Localizable;

public enum SubscriptionPeriodState implements Localizable {
	ACTIVE,
	CANCELLED;

	@Override
	public String getResourceKeyName() {
		return this.getClass().getSimpleName() + "." + name();
	}
}
