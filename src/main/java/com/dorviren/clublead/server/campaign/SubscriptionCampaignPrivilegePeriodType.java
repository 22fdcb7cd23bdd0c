package com.dorviren.clublead.server.campaign;

/**
 * The subscription campaign privilege period type values. Stored by name.
 */
public enum SubscriptionCampaignPrivilegePeriodType
{
	FIXED,
	RELATIVE;
}
