package com.dorviren.clublead.server.subscription;

/**
 * How the total change fee is calculated.
 */
public enum SubscriptionChangeFeeCalculationType
{
	FULL_CONTRACT_VALUE,
	REMAINING_CONTRACT_VALUE
}
