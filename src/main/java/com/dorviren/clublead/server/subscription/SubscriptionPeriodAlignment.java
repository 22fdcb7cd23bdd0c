/*
 * Two alignment constants, FIXED and END, with no behaviour of their own.
 */
package com.dorviren.clublead.server.subscription;

public enum SubscriptionPeriodAlignment {
	FIXED,
	END;
}
